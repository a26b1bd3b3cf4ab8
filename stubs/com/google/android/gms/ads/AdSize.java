// Stand-in for Google mobile ads' com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdSize, this stub has no size getters.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int mWidth;
    private final int mHeight;

    public AdSize(final int pWidth, final int pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }
}
