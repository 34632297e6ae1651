package app.card.dashboard;

import r.v.c.t_2;

import w.b.a.a.b.oa;
import w.b.a.a.b.wl;

/**
 * Builds display text from field h of the first element of cardHolder.e.e() with one space
 * appended, e.g. h "Lee" gives "Lee ".
 */
public final class CardSecondValueText extends r.v.c.l_2 implements r.v.b.a {
    public final t_2<oa> cardHolder;

    public CardSecondValueText(t_2<oa> cardHolder) {
        super(0);
        this.cardHolder = cardHolder;
    }

    @Override
    public Object b() {
        return String.valueOf(((wl) this.cardHolder.e.e().get(0)).h) + " ";
    }
}
