/*
 * Shows each ElraRaFromBackend of an ElraRaList as one row: a title taken from the identifier
 * system, replaced by a localized region name where it matches a known Region oid, and one Switch
 * per resource parameter of every entry. onCreateViewHolder inflates the row layout and
 * onBindViewHolder fills it. Each switch's listener goes through onSwitchChecked, which passes the
 * result of backend.update for that entry index, parameter index and new "on" or "off" value to
 * onItemClick. The list is read at bind time, so the row count and rows follow its current
 * contents.
 */
package app.ui.settings.elrara.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;

import java.util.Iterator;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.usecase.region.model.Region;
import app.settings.impl.list.ElraRaList;
import app.region.RegionProvider;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.l_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapter will display a list of [ElraRaList] in a [RecyclerView]
 */
public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Logging {
    /**
     * Used to resolve the region name strings and to inflate the per-parameter switch rows.
     */
    public final Context context;
    public final ElraRaList items;
    /**
     * Receives the updated backend after any switch toggles; AdapterSetup passes a
     * SettingsBackendHandler here, whose j shows progress and sends the change through the
     * presenter.
     */
    public final l_2<ElraRaFromBackend, n_2> onItemClick;

    public SettingsAdapter(Context context, ElraRaList elraRaList, l_2<? super ElraRaFromBackend, n_2> lVar) {
        this.context = context;
        this.items = elraRaList;
        this.onItemClick = (l_2<ElraRaFromBackend, n_2>) lVar;
    }

    @Override
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public void log(String str, Function1<? super Logger, Unit> cVar) {
        m_2.E0(this, str, cVar);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_online_settings_item, viewGroup, false));
    }

    /**
     * Passes the settings with the toggled parameter set to "on" or "off" to the item click callback.
     */
    public static final void onSwitchChecked(SettingsAdapter adapter, ElraRaFromBackend backend, int entryIndex, int parameterIndex, CompoundButton button, boolean isChecked) {
        // throw null raises a NullPointerException, so a missing adapter fails before the callback
        // is reached.
        if (adapter == null) {
            throw null;
        }
        m_2.j1(adapter);
        String oldData = "Old data: " + backend;
        // Maps the switch state to the same strings that binding compares against, so a stored
        // "on" shows as checked.
        String value = isChecked ? "on" : "off";
        m_2.j1(adapter);
        String newData = "New data: " + backend;
        // Example: turning on the second parameter of the first entry sends the result of
        // update(0, 1, "on") to the callback.
        adapter.onItemClick.j(backend.update(entryIndex, parameterIndex, value));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ElraRaFromBackend elraRaFromBackend = this.items.get(position);
        View itemView = holder.itemView;
        TextView textView = (TextView) itemView.findViewById(ResourceIds.elraRaItemTitleTextView);
        app.region.SupportedRegions companion = RegionProvider.Companion;
        Context context = this.context;
        String system = elraRaFromBackend.getIdentifier().getSystem();
        if (companion == null) {
            throw null;
        }
        String str;
        // Known region oids are shown with their localized name, others as the raw oid
        if (Intrinsics.areEqual(system, Region.UPPER_AUSTRIA.oid)) {
            // Each known oid falls back to the raw oid when context is null or getString returns
            // null; UPPER_AUSTRIA is shown with R.string.east_austria.
            if (context != null) {
                str = context.getString(R.string.east_austria);
                if (str != null) {
                    system = str;
                }
            }
        } else if (Intrinsics.areEqual(system, Region.KARNTEN.oid)) {
            if (context != null) {
                str = context.getString(R.string.karnten);
                if (str != null) {
                    system = str;
                }
            }
        } else if (Intrinsics.areEqual(system, Region.WIEN.oid) && context != null) {
            str = context.getString(R.string.vienna);
            if (str != null) {
                system = str;
            }
        }
        textView.setText(system);
        ((LinearLayout) itemView.findViewById(ResourceIds.switches_layout)).removeAllViews();
        // switches_layout was emptied just before, so a recycled row holds only this backend's
        // switches; entryIndex and parameterIndex count from 0 in iteration order to give the
        // indices update expects.
        Iterator<ElraRaFromBackend.Entry> it = elraRaFromBackend.getEntry().iterator();
        int entryIndex = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextEntryIndex = entryIndex + 1;
            // The index starts at 0 and only grows, so it is negative only after int overflow, and
            // that branch ends with throw null.
            if (entryIndex < 0) {
                s0.S0();
                throw null;
            }
            int parameterIndex = 0;
            for (Object t : ((ElraRaFromBackend.Entry) next).getResource().getParameter()) {
                int nextParameterIndex = parameterIndex + 1;
                if (parameterIndex < 0) {
                    s0.S0();
                    throw null;
                }
                ElraRaFromBackend.Entry.Resource.Parameter parameter = (ElraRaFromBackend.Entry.Resource.Parameter) t;
                // Inflated with a null parent, so it is not attached here; it is added to
                // switches_layout below.
                View switchView = LayoutInflater.from(this.context).inflate(R.layout.layout_switch_item, null);
                ((Switch) switchView.findViewById(ResourceIds.online_settings_switch)).setText(parameter.getName());
                ((Switch) switchView.findViewById(ResourceIds.online_settings_switch)).setChecked(Intrinsics.areEqual("on", parameter.getValueString()));
                // Copies are needed because the lambda may capture only effectively final locals
                // and the loop reassigns both indices; the checked state is set before any
                // listener is attached, so filling the row does not call onSwitchChecked.
                int switchEntryIndex = entryIndex;
                int switchParameterIndex = parameterIndex;
                ((Switch) switchView.findViewById(ResourceIds.online_settings_switch)).setOnCheckedChangeListener(
                        (button, isChecked) -> onSwitchChecked(this, elraRaFromBackend, switchEntryIndex, switchParameterIndex, button, isChecked));
                View switchesHolderView = holder.itemView;
                ((LinearLayout) switchesHolderView.findViewById(ResourceIds.switches_layout)).addView(switchView);
                parameterIndex = nextParameterIndex;
            }
            entryIndex = nextEntryIndex;
        }
    }
}
