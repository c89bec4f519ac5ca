package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.e.a.InterstitialAdCore;

/** Stand-in for the ad service's interstitial ad: it hands the listener to a_5, which does the work. */
public final class h {
    public final InterstitialAdCore a_5 = new InterstitialAdCore();

    public h(Context context) {
    }

    /** Sets the ad unit; the stand-in serves every unit alike. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        a_5.listener = listener;
    }
}
