/*
 * Returns true when the units of two reference ranges differ and false when they match, after both
 * units go through the same "dL" handling.
 */
package app.ui.findings.history.view;

import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange;

import app.common.AppUtilsKt;

import r.v.b.a;
import r.v.c.l_2;

public final class ReferenceRangeUnitSupplier extends l_2 implements a {

    public final ReferenceRange minRange;
    public final ReferenceRange maxRange;

    @Override
    public Object b() {
        // Either unit may be null; the "dL" step is skipped for a null unit.
        final String minRangesUnit = AppUtilsKt.unitOf(minRange);
        final String maxRangeUnit = AppUtilsKt.unitOf(maxRange);

        // "dL" and "dl" count as the same unit.
        final String minUnit = (minRangesUnit != null && r.a0.k_2.d(minRangesUnit, "dL", false, 2)) ? r.a0.k_2.v(minRangesUnit, "dL", "dl", false, 4) : minRangesUnit;
        final String maxUnit = (maxRangeUnit != null && r.a0.k_2.d(maxRangeUnit, "dL", false, 2)) ? r.a0.k_2.v(maxRangeUnit, "dL", "dl", false, 4) : maxRangeUnit;

        // Intrinsics.areEqual treats two null units as equal, giving false, while one null unit
        // and one non-null unit gives true.
        return !kotlin.jvm.internal.Intrinsics.areEqual(minUnit, maxUnit);
    }


    public ReferenceRangeUnitSupplier(final ReferenceRange minRange, final ReferenceRange maxRange) {
        super(0);
        this.minRange = minRange;
        this.maxRange = maxRange;
    }
}
