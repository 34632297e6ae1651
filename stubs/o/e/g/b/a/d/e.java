// Stand-in: o.e.g.b.a.d.e is ML Kit's barcode-scanner component under its ProGuard name: a = the detection-task factory (b(options)),
// b = the executor selector.
package o.e.g.b.a.d;

public final class e {
    public final Factory a = new Factory();
    public final o.e.g.a.d.d b = new o.e.g.a.d.d();

    public static final class Factory {
        public Object b(o.e.g.b.a.b options) {
            return new i(options);
        }
    }
}
