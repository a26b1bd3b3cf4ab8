/*
 * Nine int ID constants from zero to eight: four locked IDs for vehicles two to five, then five
 * vehicle-name IDs.
 */
package sydatro;

public interface locked {
	public static final int VEH2_LOCKED_ID = 0;
	public static final int VEH3_LOCKED_ID = 1;
	public static final int VEH4_LOCKED_ID = 2;
	public static final int VEH5_LOCKED_ID = 3;
	public static final int VEH_NAME1_ID = 4;
	public static final int VEH_NAME2_ID = 5;
	public static final int VEH_NAME3_ID = 6;
	public static final int VEH_NAME4_ID = 7;
	public static final int VEH_NAME5_ID = 8;
}
