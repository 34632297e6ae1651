/*
 * Keeps the state of a suspended requestActivationCode call on DeviceActivationRepository. On
 * resume, m saves the value in result, flags label and calls requestActivationCode with this
 * object again. The single public saved0 slot is never set or read by this class.
 */
package app.device.activation;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.device.DeviceManagementImpl", f = "DeviceManagementImpl.kt", l = {76, 78, 161, 81, 83}, m = "newActivationCode")
public final class NewActivationCodeContinuation extends r.s.p.a.c {
    public Object saved0;
    public Object result;
    public int label;
    public final DeviceActivationRepository owner;

    public NewActivationCodeContinuation(DeviceActivationRepository owner, kotlin.coroutines.Continuation<? super NewActivationCodeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.requestActivationCode(this);
    }
}
