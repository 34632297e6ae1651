/*
 * Looks up the custom_marker_label TextView inside the given marker; a marker whose layout lacks
 * that id yields null here.
 */
package app.ui.findings.history.view;

import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import r.v.b.a;
import r.v.c.l_2;

public final class MarkerLabelSupplier extends l_2 implements a {
    public final DateMarkerView marker;

    @Override
    public Object b() {
        return (TextView) marker.findViewById(R.id.custom_marker_label);
    }

    public MarkerLabelSupplier(final DateMarkerView marker) {
        super(0);
        this.marker = marker;
    }
}
