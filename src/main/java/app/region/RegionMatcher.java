/*
 * One-argument function over a list of oid strings. It returns true when k_2.d(profile.b(), oid,
 * false, 2) is true for at least one oid, and false for an empty list.
 */
package app.region;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r.a0.k_2;

import app.common.AppUtilsKt;

import w.b.a.a.b.sa;

public final class RegionMatcher extends Lambda implements Function1 {
    
    public final sa profile;
    
    public final RegionEligibility service;
    
    @Override
    public Object invoke(Object oids) {
        boolean matched = false;
        final List<java.lang.String> sequentAll = (List<String>) oids;
        // The loop does not stop at the first hit, so every oid is checked and logger is fetched
        // once per match.
        for (String region : sequentAll) {
            if (k_2.d(profile.b(), region, false, 2)) {
                RegionEligibility regionEligibility = service;
                AppUtilsKt.logger(regionEligibility);
                matched = true;
            }
        }
        return matched;
    }
    
    public RegionMatcher(sa profile, RegionEligibility regionEligibility) {
        super(1);
        this.profile = profile;
        this.service = regionEligibility;
    }

}
