/*
 * Decides whether a profile is eligible for a region, and maps Region values to their oid strings.
 * isEligibleForRegion returns Boolean.FALSE unless three checks on the profile pass; if they do,
 * RegionMatcher tests the profile against SupportedRegions.regionOids. getRegionOids returns that
 * same shared list. Logging members delegate to AppUtilsKt.
 */
package app.region;

import java.util.List;
import java.util.logging.Logger;

import app.logging.api.Logging;
import app.usecase.region.model.Region;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

import w.b.a.a.b.qa;
import w.b.a.a.b.sa;
import w.b.a.a.b.xh;

public final class RegionEligibility implements RegionProvider {
    @Override
    public Logger loggerFor(java.lang.Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }
    
    public Object isEligibleForRegion(sa profile, Continuation<? super java.lang.Boolean> continuation) {
        final xh primaryIdentification = profile.h;
        // XOR with true negates the test, so this branch runs only when h is non-null and its a()
        // is false.
        if ((primaryIdentification == null || primaryIdentification.a()) ^ true) { // primary not empty
            final xh primaryIdentification1 = profile.h;
            final qa type = primaryIdentification1 == null ? null : (qa) primaryIdentification1.h;
            // Continues only if the h field of profile.h is exactly qa.OFFICIAL; a null h gives
            // null here and fails.
            if (type == qa.OFFICIAL) { // primary is official
                final xh secondaryIdentification = profile.j;
                if (!(secondaryIdentification == null || secondaryIdentification.a())) { // secondary not empty
                    // The result is RegionMatcher's boxed boolean, returned unchanged.
                    Object matchesRegion = new RegionMatcher(profile, this).invoke(SupportedRegions.regionOids);
                    return matchesRegion;
                }
            }
        }
        return Boolean.FALSE;
    }
    
    
    
    public Object getRegionOid(Region region, Continuation<? super java.lang.String> continuation) {
        // Chooses by ordinal position: 0 gives WIEN.oid, 1 gives UPPER_AUSTRIA.oid, 2 gives
        // KARNTEN.oid, and any other ordinal gives null. Reordering the Region constants changes
        // this mapping.
        final int ordinal = region.ordinal();
        String s;
        if (ordinal == 0) {
            s = Region.WIEN.oid;
        } else if (ordinal == 1) {
            s = Region.UPPER_AUSTRIA.oid;
        } else if (ordinal != 2) {
            s = null;
        } else {
            s = Region.KARNTEN.oid;
        }
        return s;
    }
    
    public List<String> getRegionOids() {
        return SupportedRegions.regionOids;
    }
    
    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }
    
    @Override
    public void log(java.lang.String message, Function1<? super java.util.logging.Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }
}
