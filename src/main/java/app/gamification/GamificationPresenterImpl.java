/*
 * Presenter for the gamification screen that holds the repositories, fetcher, router, storage,
 * Gson serializer and two coroutine scopes it was built with, plus a replaceable navigation-host
 * provider. getBadges pairs a ScopedResponse for the io scope with a BadgesLoadCoroutine that
 * receives that response, this presenter and the caller's callback. createBadgeDetailsItem is the
 * static helper the badge builders call to merge a backend definition and its specifics into a
 * BadgeDetailsItem. setNavigationHandler and getNavigationHandler store and return the provider.
 */
package app.gamification;

import android.graphics.Bitmap;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend;
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;
import at.valnetix.blooddonor.app.core.service.gamification.model.GamificationModel;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;

import app.common.result.ScopedResponse;
import app.logging.api.Logging;
import gamification.reward.RewardType;
import app.gamification.definition.BadgeListener;
import gamification.participation.ParticipationProvider;
import app.gamification.badge2.BadgeSpecificsFetcher;
import app.gamification.badge.FitnessListener;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.ui.gamification.details.presenter.BadgeDetailsContract;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;
import com.google.gson.Gson;

public final class GamificationPresenterImpl implements GamificationPresenter {
    public final BadgeListener badgeDefinitionRepository;
    public final ParticipationProvider gamificationRepository;
    public final FitnessListener badgeStorage;
    public final BadgeDetailsContract gamificationRouter;
    public final BadgeSpecificsFetcher badgeSpecificsFetcher;
    public final Gson serializer;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;
    /**
     * The only mutable field; it is set at construction and replaced by setNavigationHandler.
     */
    public Function0<? extends NavigationHost> viewProvider;

    /**
     * Only bit 0x100 of flags is tested, so other bits have no effect here; for example, flags
     * 0x101 still picks the default provider.
     */
    public GamificationPresenterImpl(CoroutineScope uiScope, CoroutineScope ioScope, ParticipationProvider gamificationRepository, Gson serializer, BadgeListener badgeDefinitionRepository, BadgeSpecificsFetcher badgeSpecificsFetcher, BadgeDetailsContract gamificationRouter, FitnessListener badgeStorage, Function0 viewProvider, int flags) {
        // Bit 0x100 of flags selects the default view provider; otherwise the passed one is used.
        NavigationHostFactory defaultViewProvider = (flags & 0x100) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.uiScope = uiScope;
        this.ioScope = ioScope;
        this.badgeDefinitionRepository = badgeDefinitionRepository;
        this.serializer = serializer;
        this.gamificationRepository = gamificationRepository;
        this.badgeStorage = badgeStorage;
        this.gamificationRouter = gamificationRouter;
        this.badgeSpecificsFetcher = badgeSpecificsFetcher;
        // flags 0x100 gives DEFAULT, while flags 0 keeps the viewProvider argument until
        // setNavigationHandler replaces it.
        this.viewProvider = (flags & 0x100) != 0 ? defaultViewProvider : viewProvider;
    }

    public static final BadgeDetailsItem createBadgeDetailsItem(GamificationPresenterImpl presenter, Bitmap bitmap, String content, BadgeSpecificsModel.Badge badge, BadgeDefinitionFromBackend.Array array) {
        // A null presenter ends in a NullPointerException before anything is built.
        if (presenter == null) {
            throw null;
        }
        // Exact match only: "special" gives SPECIAL, while "Special", any other type or null gives
        // RECURRING.
        RewardType badgeType = Intrinsics.areEqual(array.getBadgeType(), "special") ? RewardType.SPECIAL
                : RewardType.RECURRING;
        // All other fields are copied from the definition, and the badge specifics are attached
        // whole as the last argument.
        return new BadgeDetailsItem(array.getActive(), array.getBadgeName(), badgeType, bitmap, content, array.getContentType(),
                array.getDescription(), array.getHighlightsPrimary(), array.getHighlightsSecondary(), array.getSize(),
                array.getTitle(), badge);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    public ScopedResponse<Unit, Unit> getBadges(Function1<? super GamificationModel, Unit> callback) {
        CoroutineScope scope = this.ioScope;
        // The response is built for the same io scope the load uses, and this same object goes to
        // BadgesLoadCoroutine, so the caller holds exactly what the coroutine receives.
        ScopedResponse<Unit, Unit> response = new ScopedResponse<>(scope);
        s0.o0(scope, null, null, new BadgesLoadCoroutine((ScopedResponse) response, this, callback), 3, null);
        return response;
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> logic) {
        m_2.E0(this, message, logic);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Null only if no provider was passed or set and the 0x100 default was not picked at
        // construction.
        return (Function0<NavigationHost>) this.viewProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> viewProvider) {
        // Replaces whatever was chosen at construction, including the 0x100 default; null is
        // accepted and later returned by getNavigationHandler.
        this.viewProvider = viewProvider;
    }

    @Override
    public void subscribe(Object obj, Function1<Object, Unit> callback) {
        // Nothing to subscribe to.
    }
}
