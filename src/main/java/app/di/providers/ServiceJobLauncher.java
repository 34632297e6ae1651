/*
 * Builds a TokenUpdateJob from the stored service and channel and passes it, together with the
 * service's coroutine scope, to s0.o0. b() then returns Unit.
 */
package app.di.providers;

import at.valnetix.blooddonor.app.core.service.firebase.OrkMessagingService;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.c.l_2;

public final class ServiceJobLauncher extends l_2<kotlin.Unit> implements r.v.b.a<kotlin.Unit> {
    public final OrkMessagingService service;
    /**
     * Goes unchanged into the TokenUpdateJob. Each call to b() builds a new job, so calling it
     * twice hands over two jobs.
     */
    public final String channel;

    @Override
    public kotlin.Unit b() {
        // Launches the update job in the service's coroutine scope
        s0.o0(OrkMessagingService.coroutineScopeOf(service), null, null, new TokenUpdateJob(service, channel, null), 3, null);
        return n_2.a;
    }

    public ServiceJobLauncher(OrkMessagingService service, String channel) {
        super(0);
        this.service = service;
        this.channel = channel;
    }
}
