package c.g.b;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime's null checks under a shortened name; hands on to kotlin-stdlib. */
public final class d {
    /** Throws when a platform value that Kotlin takes as non-null is null. */
    public static void a(Object value, String text) {
        Intrinsics.checkNotNullExpressionValue(value, text);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void b(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
