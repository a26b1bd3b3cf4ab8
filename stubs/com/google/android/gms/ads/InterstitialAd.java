// Stand-in for Google mobile ads' com.google.android.gms.ads.InterstitialAd: no ad network is
// reachable, so every load is answered with onAdFailedToLoad (no fill), posted on the main looper
// so that a listener set right after loadAd hears it. Never loaded; show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener;
    private String mAdUnitId;

    public InterstitialAd(final Context pContext) {
    }

    public void setAdUnitId(final String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public void setAdListener(final AdListener pAdListener) {
        mAdListener = pAdListener;
    }

    /**
     * This answers even with no ad unit ID set, while the real InterstitialAd throws
     * IllegalStateException then.
     */
    public void loadAd(final AdRequest pAdRequest) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
