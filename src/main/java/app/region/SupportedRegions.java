/*
 * Shared region oid list, built once when the class loads from UPPER_AUSTRIA, KARNTEN and WIEN in
 * that order.
 */
package app.region;

import app.usecase.region.model.Region;

import o.e.c.a.g0.s0;

/**
 * The OIDs of the supported regions.
 */
public final class SupportedRegions {
    
    public static final SupportedRegions instance = new SupportedRegions();
    
    public static final java.util.ArrayList<java.lang.String> regionOids = s0.i(new java.lang.String[]{ Region.UPPER_AUSTRIA.oid, Region.KARNTEN.oid, Region.WIEN.oid });
}
