/*
 * Returns a new RegionEligibility on each call to i, without reading the scope or the parameters.
 */
package app.di;

import app.region.RegionEligibility;

public final class EmptyLoggerFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final EmptyLoggerFactory INSTANCE = new EmptyLoggerFactory();

    public EmptyLoggerFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        return new RegionEligibility();
    }
}
