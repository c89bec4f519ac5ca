package b.c.b.a.a;

import android.os.Bundle;

/** Stand-in for the ad service's ad request; a carries its (empty) targeting extras. */
public final class d {
    public final Bundle a;

    d(Bundle extras) {
        this.a = extras;
    }

    /** The request builder. */
    public static final class a_2 {
        public d a() {
            return new d(new Bundle());
        }
    }
}
