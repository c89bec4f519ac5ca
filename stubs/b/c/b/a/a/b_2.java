package b.c.b.a.a;

/** Stand-in for the ad service's ad listener. */
public abstract class b_2 {
    /** Called when a shown ad closes. */
    public void a() {
    }
}
