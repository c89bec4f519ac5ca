package c.k;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin runtime's string split under a shortened name; hands on to kotlin-stdlib. */
public final class g {
    /** Splits text at the delimiters; mask marks the defaulted arguments, all given here. */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        // Ignores mask, unlike Kotlin's defaulting split.
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
