package b.c.b.a.e.a;

import android.os.Bundle;

import b.c.b.a.a.b_2;

/**
 * Stand-in for the ad service's interstitial, the type of h.a_5: a load makes an ad ready at once,
 * with no network; showing it ends it and tells the listener that it closed.
 */
public final class InterstitialAdCore {
    public b_2 listener;
    private boolean ready;

    /** Loads an ad for the request. */
    public void a(Bundle request) {
        // Ignores the request; a real load is asynchronous and can fail.
        ready = true;
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean b() {
        return ready;
    }

    /** Shows the loaded ad, which closes at once. */
    public void c() {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
