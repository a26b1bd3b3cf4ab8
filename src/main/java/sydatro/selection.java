/*
 * Eleven consecutive int ID constants numbered zero to ten.
 */
package sydatro;

public interface selection {
	public static final int NECOIN_ID = 0;
	public static final int BACK_ARROW_ID = 1;
	public static final int BG_ID = 2;
	public static final int BRIGHT_RATE_ID = 3;
	public static final int BUY_BTN_ID = 4;
	/**
	 * COIN_ID is five here but six in game_items, and BG_ID is two here but zero in menu.
	 */
	public static final int COIN_ID = 5;
	public static final int DARK_RATE_ID = 6;
	public static final int FORWARD_ARROW_ID = 7;
	public static final int LINES_ID = 8;
	public static final int SPEC_BG_ID = 9;
	public static final int START_BTN_ID = 10;
}
