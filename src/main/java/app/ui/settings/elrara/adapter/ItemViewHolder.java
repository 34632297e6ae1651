package app.ui.settings.elrara.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item view holder that will hold the actual item layout defined in layout_online_settings_item.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * C'tor.
     * @param view The item view.
     */
    public ItemViewHolder(View view) {
        // Holds no view references; the bind code looks up views on the item view each time.
        super(view);
    }
}
