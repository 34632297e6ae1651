/*
 * A suspend block that hands a donation permission and an award to their callbacks, permission
 * first, then award. Each callback fires only when its model is non-null and that model's
 * getEntry() is non-null, so either, both or neither may run. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit. The body has no suspension point, so it
 * finishes within that call.
 */
package app.ui.home.info.coroutines;

import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationAwardModel;
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationPermissionModel;

import app.common.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.ui.home.info.InfoPresenterImpl$donationPermissionAndAwards$1$1$1",
        f = "InfoPresenterImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DonationPermissionAwardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DonationAwardModel $award;
    public final Function1<DonationAwardModel, Unit> $onAward;
    public final Function1<DonationPermissionModel, Unit> $onPermission;
    public final DonationPermissionModel $permission;

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the four captured values, in constructor order, into a new instance bound to the
        // given continuation, so each run starts from the same inputs.
        return (Continuation<Unit>) (Continuation) new DonationPermissionAwardsCoroutine(this.$permission, this.$award, this.$onPermission, this.$onAward, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DonationPermissionAwardsCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        // The resume value goes through CoroutineResults.throwOnFailure before either callback can
        // run.
        CoroutineResults.throwOnFailure($result);
        DonationPermissionModel donationPermissionModel = this.$permission;
        if (donationPermissionModel != null) {
            Function1<DonationPermissionModel, Unit> function1 = this.$onPermission;
            if (donationPermissionModel.getEntry() != null) {
                function1.invoke(donationPermissionModel);
            }
        }
        DonationAwardModel donationAwardModel = this.$award;
        if (donationAwardModel != null) {
            Function1<DonationAwardModel, Unit> awardCallback = this.$onAward;
            // For example, a permission whose entry is null together with an award that has an
            // entry leads to onAward alone being called.
            if (donationAwardModel.getEntry() != null) {
                awardCallback.invoke(donationAwardModel);
            }
        }
        return Unit.INSTANCE;
    }

    public DonationPermissionAwardsCoroutine(DonationPermissionModel permission, DonationAwardModel donationAwardModel,
            Function1<? super DonationPermissionModel, Unit> onPermission, Function1<? super DonationAwardModel, Unit> function1,
            Continuation<? super DonationPermissionAwardsCoroutine> completion) {
        // Arity 2 matches the Function2 shape that invoke implements.
        super(2, (Continuation) completion);
        this.$permission = permission;
        this.$award = donationAwardModel;
        this.$onPermission = (Function1<DonationPermissionModel, Unit>) onPermission;
        this.$onAward = (Function1<DonationAwardModel, Unit>) function1;
    }
}
