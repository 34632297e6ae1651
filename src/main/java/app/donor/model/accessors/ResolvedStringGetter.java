/*
 * Supplies field h of the first entry in b() of the block that m_2.c returns for source, or null
 * when m_2.c returns null. An empty b() list still throws.
 */
package app.donor.model.accessors;

import k.a.a.a.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w.b.a.a.b.c;
import w.b.a.a.b.ug;

public final class ResolvedStringGetter extends Lambda implements Function0 {
    public final ug source;

    public ResolvedStringGetter(ug source) {
        super(0);
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        c block = m_2.c(this.source);
        if (block != null) {
            return block.b().get(0).h;
        }
        return null;
    }
}
