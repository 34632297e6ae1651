/*
 * Builds the observation-history URL by placing the first argument, unescaped, as the value of the
 * parameter query key. For example, "hb" ends the URL with "?parameter=hb".
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class ObservationHistoryUrl extends l_2 implements p_2 {
    public static final ObservationHistoryUrl INSTANCE = new ObservationHistoryUrl();

    public ObservationHistoryUrl() {
        super(2);
    }

    @Override
    public Object i(Object parameter, Object arg) {
        // Both arguments must be Strings or null, since each is cast before the URL is built.
        String it = (String) arg;
        String str = (String) parameter;
        Endpoints endpoints = Endpoints.placeholder;

        StringBuilder sb = new StringBuilder();
        sb.append("https://integration.service.example");
        sb.append("/labhistory/observationHistory?parameter=");
        sb.append(str);

        return sb.toString();
    }
}
