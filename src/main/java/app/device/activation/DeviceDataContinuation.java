/*
 * Keeps the state of a suspended loadDeviceData call on DeviceActivationRepository. When resumed,
 * m stores the incoming value in result, flags label, and calls loadDeviceData again with this
 * same object, so that call can pick up result and label.
 */
package app.device.activation;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.device.DeviceManagementImpl", f = "DeviceManagementImpl.kt", l = {97}, m = "deviceData")
public final class DeviceDataContinuation extends r.s.p.a.c {
    public Object result;
    public int label;
    public final DeviceActivationRepository owner;

    public DeviceDataContinuation(DeviceActivationRepository owner, kotlin.coroutines.Continuation<? super DeviceDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.loadDeviceData(this);
    }
}
