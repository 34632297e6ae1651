/*
 * Appends the first reference range of one history entry to a shared list and returns the boolean
 * from List.add.
 */
package app.ui.findings.history.view;

import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend;
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange;

import java.util.List;

import r.v.b.a;
import r.v.c.l_2;

public final class ReferenceRangeAddAction extends l_2 implements a {

    public final List<ReferenceRange> ranges;
    public final ParameterHistoryFromBackend.Entry entry;

    @Override
    public Object b() {
        // If the entry's reference-range list is empty, get(0) throws IndexOutOfBoundsException
        // and nothing is added.
        return ranges.add(entry.getResource().getReferenceRange().get(0));
    }

    public ReferenceRangeAddAction(final List<ReferenceRange> ranges, final ParameterHistoryFromBackend.Entry entry) {
        super(0);
        this.ranges = ranges;
        this.entry = entry;
    }
}
