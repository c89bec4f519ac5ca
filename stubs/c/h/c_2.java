package c.h;

import kotlin.random.Random;

/** Kotlin runtime's default random source under a shortened name; hands on to kotlin-stdlib. */
public final class c_2 {
    public static final c_2 b = new c_2();

    /** A random int from {@code from} up to but not including {@code until}. */
    public int a(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
