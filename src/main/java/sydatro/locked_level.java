/*
 * Eight consecutive int IDs from zero to seven, with BRAZIL_ID at three, NEWYORK_ID at five and
 * PARIS_ID at six.
 */
package sydatro;

public interface locked_level {
	public static final int ARROW_BACK_ID = 0;
	public static final int ARROW_NEXT_ID = 1;
	public static final int BG_ID = 2;
	public static final int BRAZIL_ID = 3; 
	public static final int LEVEL_LOCKED_ID = 4;
	public static final int NEWYORK_ID = 5; 
	public static final int PARIS_ID = 6;
	public static final int START_ID = 7;
}
