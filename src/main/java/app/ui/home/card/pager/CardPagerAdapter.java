/*
 * Pager adapter that builds one double-sided card page per Card. j inflates a page, binds a flip
 * listener to its position and, unless the card is a placeholder, fills the front (photo, region
 * background and personal data via CardDetailsBinder, blood group text) and the back (patient id
 * and a barcode produced in a coroutine and set by QrCodeImageSetter). flippedStates and cardViews
 * are sized to the list at construction and indexed by position, so a list that grows later would
 * index past them. forEachCardView gives callers the front and back layouts of a built page.
 */
package app.ui.home.card.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.valnetix.blooddonor.app.App;
import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;
import at.valnetix.blooddonor.app.ui.home.card.platform.view.CardSizedLayout;
import at.valnetix.blooddonor.app.ui.home.card.platform.view.DoubleSidedCardView;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.barcode.coroutine.BarcodeAsyncCoroutine;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;

import java.util.List;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import o.e.c.a.g0.s0;

import kotlin.Pair;
import r.n_2;
import r.v.b.l_2;
import r.v.b.p_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CardPagerAdapter extends l.e0.a.a implements Logging {
    public final List<Card> cards;
    /**
     * Front and back layouts per position. An entry stays null for placeholders and for pages not
     * yet built.
     */
    public Pair<View, View>[] cardViews;
    /**
     * Optional; CardFlipStateListener calls it with the position and the new flipped state.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Boolean, kotlin.Unit> flipListener;
    /**
     * Every entry starts as TRUE; CardFlipStateListener overwrites one entry on each flip.
     */
    public Boolean[] flippedStates;

    public CardPagerAdapter(final List<Card> cards) {
        this.cards = cards;
        int size = cards.size();
        Boolean[] states = new Boolean[size];
        for (int i = 0; i < size; i++) {
            states[i] = Boolean.TRUE;
        }
        this.flippedStates = states;
        int viewCount = this.cards.size();
        Pair[] views = new Pair[viewCount];
        for (int i = 0; i < viewCount; i++) {
            views[i] = null;
        }
        this.cardViews = views;
    }

    @Override
    public Object j(ViewGroup container, int position) {
        m_2.j1(this);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        TextView patientIdView = null;
        // Inflated without a parent, so the view must be added to the container at the end.
        View view = inflater.inflate(R.layout.layout_card_pager_item, null);
        ((DoubleSidedCardView) view.findViewById(R.id.dashboard_cardPager_doublesided)).setCardFlipped(new CardFlipStateListener(this, position));
        Card card = this.cards.get(position);
        boolean isPlaceholder;
        // A card with all fields set to "EMPTY" is a placeholder and stays invisible.
        if (Intrinsics.areEqual(card.getFirstName(), "EMPTY") && Intrinsics.areEqual(card.getBsc(), "EMPTY") && Intrinsics.areEqual(card.getLastName(), "EMPTY")
                && Intrinsics.areEqual(card.getDateOfBirth(), "EMPTY") && Intrinsics.areEqual(card.getId(), "EMPTY")
                && Intrinsics.areEqual(card.getSystem(), "EMPTY") && Intrinsics.areEqual(card.getPhenotype(), "EMPTY")
                && Intrinsics.areEqual(card.getBloodGroup(), "EMPTY")) {
            // 4 is View.INVISIBLE, so the placeholder keeps its slot in the pager but shows
            // nothing.
            view.setVisibility(4);
            isPlaceholder = true;
        } else {
            isPlaceholder = false;
        }
        if (!isPlaceholder) {
            Card card2 = this.cards.get(position);
            CardSizedLayout frontCardLayout = (CardSizedLayout) view.findViewById(ResourceIds.donorcard_front_layout);
            String personalData = "\n" + card2.getBsc() + card2.getFirstName() + "\n" + card2.getLastName()
                    + "\n" + card2.getDateOfBirth();
            Bitmap bitmap = card2.getBitmap();
            // Without a bitmap the photo view keeps the visibility set in the layout.
            if (bitmap != null) {
                if (frontCardLayout != null) {
                    ImageView imageView = (ImageView) frontCardLayout.findCachedViewById(ResourceIds.card_view_image);
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                ImageView imageView;
                if (frontCardLayout != null) {
                    imageView = (ImageView) frontCardLayout.findCachedViewById(ResourceIds.card_view_image);
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
            }
            // Background and personal data text are set by CardDetailsBinder.
            ViewUtils.execute(new CardDetailsBinder(view, card2, frontCardLayout, personalData));
            // Stays empty when neither the blood group nor the phenotype part is added below.
            String str2 = "";
            if (!r.a0.k_2.o(card2.getBloodGroup())) {
                if (App.Companion == null) {
                    throw null;
                }
                Context context = App.context;
                str2 = "" + (context != null ? context.getString(R.string.blood_group_text) : null) + "\n"
                        + card2.getBloodGroup();
            }
            if (!r.a0.k_2.o(card2.getPhenotype())) {
                str2 = str2 + "\n"
                        + r.a0.k_2.v(r.a0.k_2.v(card2.getPhenotype(), " K+", "\nKell: pos", false, 4), " K-",
                        "\nKell: neg", false, 4);
            }
            CardSizedLayout frontCardLayout2 = (CardSizedLayout) view.findViewById(ResourceIds.donorcard_front_layout);
            TextView bloodGroupView;
            if (frontCardLayout2 != null) {
                bloodGroupView = (TextView) frontCardLayout2.findCachedViewById(ResourceIds.card_view_bloodGroupData);
            } else {
                bloodGroupView = null;
            }
            if (bloodGroupView != null) {
                bloodGroupView.setText(str2);
            }
            CardSizedLayout backCardLayout = (CardSizedLayout) view.findViewById(ResourceIds.donorcard_back_layout);
            String id = card2.getId();
            CoroutineScope scope = s0.c();
            ScopedResponse scopedResponse = new ScopedResponse<>(scope);
            // The barcode for the card id is built in a coroutine on scope; when it succeeds,
            // QrCodeImageSetter puts the bitmap into the back layout's QR view.
            s0.o0(scope, null, null, new BarcodeAsyncCoroutine(scopedResponse, id, 160, 80), 3, null);
            scopedResponse.onSuccess = new QrCodeImageSetter(backCardLayout);
            // Stored only for real cards, so forEachCardView does nothing for placeholders.
            this.cardViews[position] = new Pair<>(frontCardLayout, backCardLayout);
            CardSizedLayout backCardLayout2 = (CardSizedLayout) view.findViewById(ResourceIds.donorcard_back_layout);
            if (backCardLayout2 != null) {
                patientIdView = (TextView) backCardLayout2.findCachedViewById(ResourceIds.card_view_patientId);
            }
            if (patientIdView != null) {
                patientIdView.setText(card2.getId());
            }
        }
        // Needed because the page was inflated without a parent.
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        // Only detaches the view; cardViews keeps its layouts, so forEachCardView can still reach
        // a destroyed page.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int g() {
        // Placeholders count as pages too.
        return this.cards.size();
    }

    @Override
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override
    public Logger getLoggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public boolean s(View view, Object obj) {
        // Identity comparison works because j returns the page view as its key.
        return view == obj;
    }

    @Override
    public void log(String str, Function1<? super Logger, Unit> logger) {
        m_2.E0(this, str, logger);
    }

    /**
     * Calls action once with the front and back layouts of page i, or not at all when that entry
     * is null; an i outside the card range throws ArrayIndexOutOfBoundsException.
     */
    public final void forEachCardView(int i, kotlin.jvm.functions.Function2<? super View, ? super View, kotlin.Unit> action) {
        Pair<View, View> pair = this.cardViews[i];
        if (pair != null) {
            action.invoke(pair.getFirst(), pair.getSecond());
        }
    }
}
