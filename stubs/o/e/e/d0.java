// Adapter: o.e.e.d0 is Gson's com.google.gson.JsonSerializer under its ProGuard name (implemented by classes named in @JsonAdapter).
package o.e.e;

public interface d0<T> extends com.google.gson.JsonSerializer<T> {
}
