/*
 * Five int ID constants numbered zero to four, one per truck name.
 */
package sydatro;

public interface cars_on_track {
	public static final int TRUCK1_ID = 0;
	public static final int TRUCK2_ID = 1;
	public static final int TRUCK3_ID = 2;
	public static final int TRUCK4_ID = 3;
	public static final int TRUCK5_ID = 4;
}
