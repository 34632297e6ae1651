/*
 * Builds the update-notification URL on the integration host by appending the id as the last path
 * segment. For example, "5" ends the URL with "/updateNotification/5".
 */
package app.network.endpoint;

import r.v.b.p_2;
import r.v.c.l_2;

public final class UpdateNotificationUrl extends l_2 implements p_2 {
    public static final UpdateNotificationUrl INSTANCE = new UpdateNotificationUrl();

    public UpdateNotificationUrl() {
        super(2);
    }

    @Override
    public Object i(Object id, Object arg) {
        String it = (String) arg;
        String str = (String) id;

        Endpoints endpoints = Endpoints.placeholder;

        StringBuilder sb = new StringBuilder();

        sb.append("https://integration.service.example");
        sb.append("/updateNotification/");
        // The id is appended unescaped, so a "/" inside it adds extra path segments.
        sb.append(str);

        return sb.toString();
    }
}
