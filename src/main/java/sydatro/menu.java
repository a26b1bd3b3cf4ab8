/*
 * Six consecutive int IDs from zero; SOUND_OFF_ID and SOUND_ON_ID hold the adjacent values four
 * and five.
 */
package sydatro;

public interface menu {

	public static final int BG_ID = 0;
	public static final int MORE_ID = 1;
	public static final int PLAY_ID = 2;
	public static final int SHARE_ID = 3;
	public static final int SOUND_OFF_ID = 4;
	public static final int SOUND_ON_ID = 5;
}
