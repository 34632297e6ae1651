/*
 * Builds a BadgeDetailsItem as a one-argument suspend lambda, from a bitmap, a backend badge
 * definition and that badge's specifics. invokeSuspend and invoke both hand the captured values to
 * GamificationPresenterImpl.createBadgeDetailsItem, using the definition's own content as the
 * content argument. No work beyond that call is done here.
 */
package app.gamification;

import android.graphics.Bitmap;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.gamification.GamificationPresenterImpl$getBadges$1$1$badgeDetailsItem$1", f = "GamificationPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class BadgeDetailsItemBuilder extends SuspendLambda implements Function1<Object, Object> {
    public final BadgeDefinitionFromBackend.Array badgeArray;
    public final BadgeSpecificsModel.Badge badge;
    public final Bitmap bitmap;
    public final GamificationPresenterImpl presenter;

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.T0(obj);
        // The definition is passed twice: once for its content string and once as the source of
        // the item's other fields.
        return GamificationPresenterImpl.createBadgeDetailsItem(this.presenter, this.bitmap, this.badgeArray.getContent(), this.badge, this.badgeArray);
    }

    public BadgeDetailsItemBuilder(GamificationPresenterImpl presenter, Bitmap bitmap, BadgeDefinitionFromBackend.Array badgeArray, BadgeSpecificsModel.Badge badge, Continuation<? super BadgeDetailsItemBuilder> completion) {
        // Arity 1 matches invoke, whose only argument is the continuation.
        super(1, (Continuation) completion);
        this.presenter = presenter;
        this.bitmap = bitmap;
        this.badgeArray = badgeArray;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object
                               p1) {
        // Gives the same result as invokeSuspend, built directly from the captured fields; a null
        // completion is allowed and skipped.
        Continuation completion = (Continuation) p1;
        GamificationPresenterImpl presenter = this.presenter;
        Bitmap bitmap = this.bitmap;
        BadgeDefinitionFromBackend.Array badgeArray = this.badgeArray;
        BadgeSpecificsModel.Badge badge = this.badge;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        return GamificationPresenterImpl.createBadgeDetailsItem(presenter, bitmap, badgeArray.getContent(), badge, badgeArray);
    }
}
