// Stand-in: o.e.g.b.a.a is ML Kit's BarcodeScanner interface under its ProGuard name.
package o.e.g.b.a;

public interface a {
}
