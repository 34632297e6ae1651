// Adapter: r.a0.k_2 is kotlin.text.StringsKt under its ProGuard name; d contains, e endsWith, o isBlank, v replace, z split, D startsWith, F substringAfter, H substringBefore, K trim, L trimIndent (the int argument is the $default mask).
package r.a0;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean e(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean o(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String v(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> z(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean D(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String F(String text, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static String H(String text, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String L(String text) {
        return StringsKt.trimIndent(text);
    }
}
