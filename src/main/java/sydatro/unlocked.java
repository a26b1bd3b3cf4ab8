/*
 * Five int IDs, VEH1_ID to VEH5_ID, valued zero to four in order.
 */
package sydatro;

public interface unlocked {
	public static final int VEH1_ID = 0;
	public static final int VEH2_ID = 1;
	public static final int VEH3_ID = 2;
	public static final int VEH4_ID = 3;
	public static final int VEH5_ID = 4;

}
