/*
 * Keeps the state of a suspended activateDevice call on DeviceActivationRepository. On resume, m
 * records the value in result, flags label and re-enters activateDevice with this object. saved0
 * to saved2 are public Object slots that this class itself never reads or writes.
 */
package app.device.activation;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.device.DeviceManagementImpl", f = "DeviceManagementImpl.kt", l = {36, 37, 38, 43, 161, 46, 48}, m = "initializeDevice")
public final class InitializeDeviceContinuation extends r.s.p.a.c {
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public Object result;
    public int label;
    public final DeviceActivationRepository owner;

    public InitializeDeviceContinuation(DeviceActivationRepository owner, kotlin.coroutines.Continuation<? super InitializeDeviceContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.activateDevice(this);
    }
}
