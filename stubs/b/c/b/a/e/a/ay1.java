package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for the ad service's entry point: starting it needs nothing here. */
public final class ay1 {
    private static final ay1 INSTANCE = new ay1();

    public static ay1 a() {
        return INSTANCE;
    }

    /** Starts the service for the app; the stand-in has no network or account to set up. */
    public void a(Context context, String appId, Object settings) {
    }
}
