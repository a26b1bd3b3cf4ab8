/*
 * Three consecutive int IDs from zero; interface fields are implicitly public static final even
 * without the keyword.
 */
package sydatro;

public interface TextureGamePlay {

	public static int CAR_ID = 0;
	public static int SPLASH_BG_ID = 1;
	public static int TYRE_ID = 2;
}
