/*
 * Holds one int ID constant, RAOD1_ID, whose value is zero.
 */
package sydatro;

public interface road_meter {
	public static final int RAOD1_ID = 0;
}
