/*
 * Two int IDs: ROAD2_ID is zero and ROAD3_ID is one.
 */
package sydatro;

public interface road2_3 {
	public static final int ROAD2_ID = 0;
	public static final int ROAD3_ID = 1;
}
