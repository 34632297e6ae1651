/*
 * Fills the front of one pager page with a background chosen by the card's region and with the
 * personal data text. CardPagerAdapter builds it with the inflated page, the card, the front
 * layout and the prepared text, then hands it to ViewUtils.execute; the view work happens only
 * when b runs. A missing background container or front layout is skipped rather than failing.
 */
package app.ui.home.card.pager;

import android.view.View;
import android.widget.TextView;

import at.valnetix.blooddonor.app.App;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;
import at.valnetix.blooddonor.app.ui.home.card.platform.view.CardSizedLayout;

import app.common.ResourceIds;
import app.region.RegionProvider;
import app.usecase.region.model.Region;

import l.k.f.h;

import r.n_2;
import kotlin.jvm.internal.Intrinsics;
import r.v.c.l_2;

public final class CardDetailsBinder extends l_2 implements r.v.b.a {
    public final Card card;
    public final View cardView;
    public final CardSizedLayout layout;
    /**
     * Prepared by CardPagerAdapter from the card's BSC, name and birth date.
     */
    public final String personalDataText;

    public CardDetailsBinder(View view, Card card, CardSizedLayout cardSizedLayout, String str) {
        super(0);
        this.cardView = view;
        this.card = card;
        this.layout = cardSizedLayout;
        this.personalDataText = str;
    }

    @Override
    public Object b() {
        int backgroundRes;

        View backgroundContainer = this.cardView.findViewById(R.id.cardBackgroundContainer);
        app.region.SupportedRegions companion = RegionProvider.Companion;
        String system = this.card.getSystem();
        if (companion != null) {
            // The card background depends on the region the card was issued in.
            if (Intrinsics.areEqual(system, Region.WIEN.oid)) {
                backgroundRes = R.drawable.bg_donation_card_wien;
            } else if (Intrinsics.areEqual(system, Region.KARNTEN.oid)) {
                backgroundRes = R.drawable.bg_donation_card_karnten;
            } else {
                backgroundRes = R.drawable.bg_donation_card;
            }
            // A page without the background container keeps its layout default and still gets its
            // text.
            if (backgroundContainer != null) {
                if (App.Companion != null) {
                    backgroundContainer.setBackground(h.e(App.context, backgroundRes));
                } else {
                    throw null;
                }
            }
            CardSizedLayout cardSizedLayout = this.layout;
            // The front layout is null when the page lacks it; then no text is set.
            TextView textView = cardSizedLayout != null ? (TextView) cardSizedLayout.findCachedViewById(ResourceIds.card_view_personalData) : null;
            if (textView != null) {
                textView.setText(this.personalDataText);
            }
            return n_2.a;
        } else {
            throw null;
        }
    }
}
