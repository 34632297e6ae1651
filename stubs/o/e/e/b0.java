// Adapter: o.e.e.b0 is Gson's com.google.gson.JsonParser under its ProGuard name; b(s) is parseString(s).
package o.e.e;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class b0 {
    private b0() {
    }

    public static JsonElement b(String json) {
        return JsonParser.parseString(json);
    }
}
