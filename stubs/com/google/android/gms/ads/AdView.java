// Stand-in for Google mobile ads' com.google.android.gms.ads.AdView: a plain, empty view that can be
// added to the layout. No ad network is reachable, so a load never fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize mAdSize;
    private String mAdUnitId;

    public AdView(final Context pContext) {
        super(pContext);
    }

    public void setAdSize(final AdSize pAdSize) {
        mAdSize = pAdSize;
    }

    /**
     * This takes a second ID too, while the real AdView throws IllegalStateException once an ID is
     * set.
     */
    public void setAdUnitId(final String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    /** No fill; with no listener to tell, the banner just stays empty. */
    public void loadAd(final AdRequest pAdRequest) {
    }
}
