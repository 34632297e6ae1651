/*
 * Keeps the state of a suspended updateDevice call on DeviceActivationRepository. On resume, m
 * stores the value in result, flags label and calls updateDevice again with this object, while
 * saved0 to saved2 are public slots left alone here.
 */
package app.device.activation;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.device.DeviceManagementImpl", f = "DeviceManagementImpl.kt", l = {58, 59, 66, 161, 69}, m = "updateFireBaseId")
public final class UpdateFireBaseIdContinuation extends r.s.p.a.c {
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public Object result;
    public int label;
    public final DeviceActivationRepository owner;

    public UpdateFireBaseIdContinuation(DeviceActivationRepository owner, kotlin.coroutines.Continuation<? super UpdateFireBaseIdContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        // The first argument is always null on re-entry, so no value reaches updateDevice through
        // it when it is resumed.
        return this.owner.updateDevice(null, this);
    }
}
