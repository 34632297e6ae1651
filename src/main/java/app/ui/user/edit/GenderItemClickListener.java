/*
 * Records the index of the gender option the user taps in the fragment's checkedGenderItem, which
 * PersonalDataBuilder reads to build the Gender.
 */
package app.ui.user.edit;

import android.view.View;
import android.widget.AdapterView;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

public final class GenderItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public GenderItemClickListener(InsertPersonalDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the drop-down's adapter list, the same index PersonalDataBuilder passes
        // to getItem.
        this.fragment.checkedGenderItem = position;
    }
}
