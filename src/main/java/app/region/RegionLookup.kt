/*
 * Declares the suspend region checks: whether a profile is eligible for a region, and a region's
 * OID, which may be null.
 */
package app.region

import app.usecase.region.model.Region
import w.b.a.a.b.sa

/**
 * The members RegionProvider's callers use, as the suspend functions they call; RegionEligibility
 * implements them (its Java methods are their compiled form).
 */
interface RegionLookup {
    suspend fun isEligibleForRegion(profile: sa): Boolean

    suspend fun getRegionOid(region: Region): String?
}
