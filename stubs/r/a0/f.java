// Adapter: r.a0.f is kotlin.text.Regex under its ProGuard name; the static a(regex, input, start, mask) is find$default.
package r.a0;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class f {
    private f() {
    }

    public static MatchResult a(Regex regex, CharSequence input, int startIndex, int mask) {
        return regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
    }
}
