// Stand-in: o.e.g.b.a.b is ML Kit's BarcodeScannerOptions under its ProGuard name; b = the executor set in the options (none).
package o.e.g.b.a;

import java.util.concurrent.Executor;

public final class b {
    public Executor b;
}
