/*
 * Spinner adapter over SpinnerDisplayModel items. The closed spinner row uses the title layout and
 * each drop-down row uses the item layout. Both are filled by createItemView with the item's
 * display text, stripped of numbered placeholders.
 */
package app.ui.findings.history.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.R;

import at.valnetix.blooddonor.app.ui.findings.history.spinner.SpinnerDisplayModel;

import java.util.List;
import java.util.regex.Pattern;

public final class ParameterSpinnerAdapter extends BaseAdapter {
    public Context context;
    /**
     * Replacing this list does not redraw the spinner by itself; BaseAdapter's
     * notifyDataSetChanged does that.
     */
    public List<SpinnerDisplayModel> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(
            final int position,
            final View view,
            final ViewGroup viewGroup
    ) {
        return createItemView(position, view, R.layout.layout_custom_spinner_title);
    }

    @Override
    public View getDropDownView(
            final int position,
            final View view,
            final ViewGroup viewGroup
    ) {
        return createItemView(position, view, R.layout.layout_custom_spinner_item);
    }

    public ParameterSpinnerAdapter(
            final Context context,
            final List<SpinnerDisplayModel> items
    ) {
        super();
        this.context = context;
        this.items = items;
    }

    public final View createItemView(
            final int position,
            final View contentView,
            final int layout
    ) {
        // A recycled view is reused as is. A new view is inflated with no parent, so layout
        // parameters on the layout root are not applied.
        final View rowElement = contentView == null ? LayoutInflater.from(context).inflate(layout, null) : contentView;
        final TextView tvContent = rowElement.findViewById(ResourceIds.spinner_tv);

        // Placeholders like "{0}" are stripped from the displayed text.
        final String key = items.get(position).display;
        // For example, "Iron {0} ({1})" becomes "Iron  ()". A null display text passes null on,
        // which a TextView shows as empty.
        final String value = key != null ? Pattern.compile("\\{\\d+\\}").matcher(key).replaceAll("") : null;
        tvContent.setText(value);

        return rowElement;
    }

}
