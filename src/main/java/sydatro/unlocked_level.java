/*
 * Six consecutive int IDs from zero to five; BRAZIL_ID, NEWYORK_ID and PARIS_ID hold other values
 * in locked_level.
 */
package sydatro;

public interface unlocked_level {
	public static final int BRAZIL_ID = 0;
	public static final int NAME1_ID = 1;
	public static final int NAME2_ID = 2;
	public static final int NAME3_ID = 3;
	public static final int NEWYORK_ID = 4;
	public static final int PARIS_ID = 5;
}
