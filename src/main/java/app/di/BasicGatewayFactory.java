/*
 * Supplies a new TestResultLinkProvider every time i runs; neither the receiver nor the parameters
 * argument is read, so nothing is looked up.
 */
package app.di;

import app.core.usecase.link.provider.TestResultLinkProvider;

public final class BasicGatewayFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final BasicGatewayFactory INSTANCE = new BasicGatewayFactory();

    public BasicGatewayFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        return new TestResultLinkProvider();
    }
}
