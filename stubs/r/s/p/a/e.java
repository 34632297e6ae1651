// Adapter: r.s.p.a.e is the annotation kotlin.coroutines.jvm.internal.DebugMetadata under its ProGuard name (c class, f file, l lines, m method); only recorded, the runtime does not read it.
package r.s.p.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
