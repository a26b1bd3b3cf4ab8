/*
 * Two int IDs, zero and one; game_items numbers PAUSE_ID differently.
 */
package sydatro;

public interface pause_resume {
	public static final int PAUSE_ID = 0;
	public static final int RESUME_ID = 1;
}
