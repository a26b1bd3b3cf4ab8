/*
 * Defines twenty-six int ID constants numbered consecutively from zero to twenty-five, with no
 * gaps and no duplicate values.
 */
package sydatro;

public interface game_items {
	/**
	 * These fields omit final, yet interface fields are implicitly public static final, so each
	 * value is a compile-time constant.
	 */
	public static int PDDIALOGBG_ID = 0;
	public static int PDMENU_ID = 1;
	public static int PDRESUME_ID = 2;
	public static int BENCH_ID = 3;
	public static int BOST_ID = 4;
	public static int BUY_ID = 5;
	public static int COIN_ID = 6;
	public static int COIN_FUEL_ID = 7;
	public static int COINS_ID = 8;
	public static int DISTANCE_ID = 9;
	public static int FUEL_LEVEL_ID = 10;
	public static int GAMEOVERBG_ID = 11;
	public static int GO_ID = 12;
	public static int LIGHT_LEFT_ID = 13;
	public static int LIGHT_RIGHT_ID = 14;
	public static int MENU_ID = 15;
	public static int METER_LINE_B_ID = 16;
	public static int METER_LINE_S_ID = 17;
	public static int ONE_ID = 18;
	/**
	 * PAUSE_ID is nineteen here but zero in pause_resume, so an ID only has meaning together with
	 * its interface.
	 */
	public static int PAUSE_ID = 19;
	public static int RESTART_ID = 20;
	public static int THREE_ID = 21;
	public static int TRANSPERANTIMAGE_ID = 22;
	public static int TREE1_ID = 23;
	public static int TREE2_ID = 24;
	public static int TWO_ID = 25;
}
