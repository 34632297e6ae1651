/*
 * Finds, as a one-argument suspend lambda, the badge in a BadgeSpecificsModel whose name equals a
 * backend badge definition's name. invokeSuspend and invoke run the same linear search over
 * specifics.getBadges() and return the first match. Both throw NoSuchElementException when no
 * badge matches.
 */
package app.gamification;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDefinitionFromBackend;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.gamification.GamificationPresenterImpl$getBadges$1$1$badgeSpecificsItem$1", f = "GamificationPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class BadgeSpecificsFinder extends SuspendLambda implements Function1<Object, Object> {
    public final BadgeDefinitionFromBackend.Array badgeArray;
    public final BadgeSpecificsModel specifics;

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.T0(obj);
        // Order matters: with names "gold", "silver", "gold" and a definition named "gold", the
        // first entry is returned and the later duplicate is never reached.
        Iterator<BadgeSpecificsModel.Badge> it = this.specifics.getBadges().iterator();
        while (it.hasNext()) {
            BadgeSpecificsModel.Badge next = it.next();
            // Intrinsics.areEqual is exact and null-safe, so two null names count as a match while
            // "Gold" and "gold" do not.
            if (Intrinsics.areEqual(next.getBadgeName(), this.badgeArray.getBadgeName())) {
                return next;
            }
        }
        // Also reached when the badge list is empty, so a caller either catches this or relies on
        // the specifics containing every defined badge.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public BadgeSpecificsFinder(BadgeSpecificsModel badgeSpecificsModel, BadgeDefinitionFromBackend.Array array, Continuation<? super BadgeSpecificsFinder> completion) {
        super(1, (Continuation) completion);
        this.specifics = badgeSpecificsModel;
        this.badgeArray = array;
    }

    @Override
    public Object invoke(Object
                               p1) {
        // Runs the same search as invokeSuspend; the completion is only touched when it is
        // non-null.
        Continuation completion = (Continuation) p1;
        BadgeSpecificsModel specifics = this.specifics;
        BadgeDefinitionFromBackend.Array badgeArray = this.badgeArray;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        Iterator<BadgeSpecificsModel.Badge> it = specifics.getBadges().iterator();
        while (it.hasNext()) {
            BadgeSpecificsModel.Badge next = it.next();
            if (Intrinsics.areEqual(next.getBadgeName(), badgeArray.getBadgeName())) {
                return next;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
