package app.card.dashboard;

import kotlin.jvm.internal.Ref;

import w.b.a.a.b.oa;
import w.b.a.a.b.wl;

/**
 * Returns field h of the first element of cardHolder.element.d() plus a trailing space; the Ref is
 * read at call time, so writes made to it earlier are seen.
 */
public final class FirstValueText extends r.v.c.l_2 implements r.v.b.a {
    public final Ref.ObjectRef<oa> cardHolder;

    public FirstValueText(Ref.ObjectRef<oa> cardHolder) {
        super(0);
        this.cardHolder = cardHolder;
    }

    @Override
    public Object b() {
        return String.valueOf(((wl) this.cardHolder.element.d().get(0)).h) + " ";
    }
}
