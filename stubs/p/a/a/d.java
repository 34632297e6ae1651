// Adapter: p.a.a.d is kotlin-onetimepassword's TimeBasedOneTimePasswordConfig under its ProGuard name; c = timeStep,
// d = timeStepUnit, a = codeDigits, b = hmacAlgorithm.
package p.a.a;

import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig;

import java.util.concurrent.TimeUnit;

public class d extends TimeBasedOneTimePasswordConfig {
    public final long c;
    public final TimeUnit d;
    public final int a;
    public final p.a.a.a b;

    public d(long timeStep, TimeUnit timeStepUnit, int codeDigits, p.a.a.a hmacAlgorithm) {
        super(timeStep, timeStepUnit, codeDigits, hmacAlgorithm.real);
        this.c = timeStep;
        this.d = timeStepUnit;
        this.a = codeDigits;
        this.b = hmacAlgorithm;
    }
}
