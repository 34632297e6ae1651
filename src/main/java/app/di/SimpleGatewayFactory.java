/*
 * Supplies a new FaqLinkProvider every time i runs; neither the receiver nor the parameters
 * argument is read, so nothing is looked up.
 */
package app.di;

import app.core.usecase.link.provider.FaqLinkProvider;

public final class SimpleGatewayFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SimpleGatewayFactory INSTANCE = new SimpleGatewayFactory();

    public SimpleGatewayFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        return new FaqLinkProvider();
    }
}
