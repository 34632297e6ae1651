// Stand-in of the app's server, for tests and the start command: a small JSON reader/writer
// (objects become Json.Obj, arrays ArrayList, numbers Long or Double).
package server;

import java.util.*;

final class Json {
  private final String s;
  private int i;

  private Json(String s) { this.s = s; }

  static Object parse(String text) {
    Json p = new Json(text);
    Object v = p.value();
    if (p.ws() != 0) throw p.err("trailing text");
    return v;
  }

  static Obj obj(String text) {
    if (parse(text) instanceof Obj o) return o;
    throw new IllegalArgumentException("JSON object expected");
  }

  /** Deep copy of parsed JSON. */
  @SuppressWarnings("unchecked")
  static <T> T copy(T v) { return (T) parse(write(v)); }

  private IllegalArgumentException err(String m) { return new IllegalArgumentException("JSON: " + m + " at " + i); }

  /** Skips white space; the next char, or 0 at the end. */
  private char ws() {
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    return i < s.length() ? s.charAt(i) : 0;
  }

  private Object value() {
    char c = ws();
    if (c == '{' || c == '[') {
      Obj m = c == '{' ? new Obj() : null;
      List<Object> l = new ArrayList<>();
      char end = c == '{' ? '}' : ']';
      i++;
      if (ws() == end) { i++; return m != null ? m : l; }
      while (true) {
        if (m != null) {
          if (ws() != '"') throw err("key expected");
          String k = str();
          if (ws() != ':') throw err("':' expected");
          i++;
          m.put(k, value());
        } else l.add(value());
        char d = ws();
        i++;
        if (d == end) return m != null ? m : l;
        if (d != ',') throw err("',' expected");
      }
    }
    if (c == '"') return str();
    for (String w : new String[]{"true", "false", "null"})
      if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
    int st = i;
    while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
    String n = s.substring(st, i);
    if (n.isEmpty()) throw err("value expected");
    return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
  }

  private String str() {
    StringBuilder b = new StringBuilder();
    for (i++; ; ) {
      char c = s.charAt(i++);
      if (c == '"') return b.toString();
      if (c != '\\') { b.append(c); continue; }
      char e = s.charAt(i++);
      if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; continue; }
      int k = "btnfr".indexOf(e);
      b.append(k < 0 ? e : "\b\t\n\f\r".charAt(k));
    }
  }

  static String write(Object v) {
    StringBuilder b = new StringBuilder();
    write(v, b);
    return b.toString();
  }

  private static void write(Object v, StringBuilder b) {
    if (v == null || v instanceof Boolean || v instanceof Number) b.append(v);
    else if (v instanceof Map<?, ?> m) {
      String sep = "{";
      for (Map.Entry<?, ?> e : m.entrySet()) { b.append(sep); quote(String.valueOf(e.getKey()), b); b.append(':'); write(e.getValue(), b); sep = ","; }
      b.append(m.isEmpty() ? "{}" : "}");
    } else if (v instanceof Collection<?> l) {
      String sep = "[";
      for (Object o : l) { b.append(sep); write(o, b); sep = ","; }
      b.append(l.isEmpty() ? "[]" : "]");
    } else quote(v.toString(), b);
  }

  private static void quote(String s, StringBuilder b) {
    b.append('"');
    for (char c : s.toCharArray()) {
      if (c == '"' || c == '\\') b.append('\\').append(c);
      else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
      else b.append(c);
    }
    b.append('"');
  }

  /** A JSON object with typed getters. */
  static final class Obj extends LinkedHashMap<String, Object> {
    private static final long serialVersionUID = 1L;
    Obj o(String k) { return (Obj) get(k); }
    @SuppressWarnings("unchecked") List<Object> l(String k) { return (List<Object>) get(k); }
    @SuppressWarnings("unchecked") List<Obj> all(String k) { return (List<Obj>) get(k); }
    String s(String k) { Object v = get(k); return v == null ? null : v.toString(); }
    long n(String k) { return ((Number) get(k)).longValue(); }
    boolean is(String k) { return Boolean.TRUE.equals(get(k)); }
    Obj with(Object... kv) { for (int k = 0; k < kv.length; k += 2) put((String) kv[k], kv[k + 1]); return this; }
  }

  /** Builds an ordered object from key/value pairs: map("a", 1, "b", 2). */
  static Obj map(Object... kv) { return new Obj().with(kv); }
}
