/*
 * Supplies a new PrivacyLinkProvider every time i runs; neither the receiver nor the parameters
 * argument is read, so nothing is looked up.
 */
package app.di;

import app.core.usecase.link.provider.PrivacyLinkProvider;

public final class DefaultGatewayFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final DefaultGatewayFactory INSTANCE = new DefaultGatewayFactory();

    public DefaultGatewayFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        return new PrivacyLinkProvider();
    }
}
