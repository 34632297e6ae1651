/*
 * One-argument callback given to each page's DoubleSidedCardView. On every flip it stores the new
 * state at its page's index in the adapter's flippedStates, then passes position and state to the
 * adapter's flipListener if one is set.
 */
package app.ui.home.card.pager;

import r.n_2;
import r.v.b.p_2;
import r.v.c.l_2;

public final class CardFlipStateListener extends l_2 implements r.v.b.l_2 {
    public final CardPagerAdapter adapter;
    public final int position;

    public CardFlipStateListener(CardPagerAdapter cardPagerAdapter, int position) {
        super(1);
        this.adapter = cardPagerAdapter;
        this.position = position;
    }

    @Override
    public Object j(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // position must lie within the card count, since flippedStates is sized to it.
        this.adapter.flippedStates[this.position] = Boolean.valueOf(booleanValue);
        kotlin.jvm.functions.Function2 flipListener = this.adapter.flipListener;
        if (flipListener != null) {
            flipListener.invoke(Integer.valueOf(this.position), Boolean.valueOf(booleanValue));
        }
        return n_2.a;
    }
}
