/*
 * Fills one notification row from the adapter's list at a fixed position. The payload is split
 * into a content list: its first part becomes the title and its second part the description. The
 * sent date is formatted. The region, icon and icon tint are derived from the item's identifier
 * system, category and status. A null formatted date or description falls back to the raw sent
 * value or the payload content string, while a null title is set as is. The row's click listener
 * turns the item's category and note into a URL or a link for the adapter's onNotificationClick.
 */
package app.notifications.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.usecase.region.model.Region;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Binds all data to [NotificationViewHolder].
 */
public final class NotificationItemBinder extends Lambda implements Function0 {
    public final NotificationsAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * A new binder is built for each bind call. position must index adapter.notifications, or the
     * get in invoke fails.
     */
    public NotificationItemBinder(NotificationsAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // LINK notes are opened in the browser, other notes are deep links; GENERAL items carry neither
    public static final void handleClick(NotificationModelFromBackend.NotificationModelFromBackendItem item,
            NotificationsAdapter adapter, View view) {
        // Example: a LINK item with note N calls back with (identifier value, null, N). A category
        // such as NEXT_EVENT_DETAIL gives (identifier value, N, null). GENERAL gives (identifier
        // value, null, null).
        String category = item.getCategory().getText();
        boolean isGeneral = Intrinsics.areEqual(category, FindingsCategory.GENERAL.value);
        String url = null;
        String appLink;
        if (isGeneral) {
            appLink = null;
        } else if (Intrinsics.areEqual(category, FindingsCategory.LINK.value)) {
            appLink = item.getNote().getText();
        } else {
            url = item.getNote().getText();
            appLink = null;
        }
        adapter.onNotificationClick.invoke(item.getIdentifier().getValue(), url, appLink);
    }

    @Override
    public Object invoke() {
        NotificationModelFromBackend.NotificationModelFromBackendItem item = adapter.notifications.get(this.position);
        // The content list is read twice below: its first part by FirstPartLambda and its second
        // part by SecondPartLambda.
        List content = (List) ViewUtils.safeCall(new PayloadSplitLambda(item));
        CharSequence date = (CharSequence) ViewUtils.safeCall(new FormattedSentDateLambda(item));
        if (date == null) {
            date = item.getSent();
        }
        boolean dateBlank;
        // A date that is null or blank even after the fallback leaves the date view untouched.
        if (date != null && !StringsKt.isBlank(date)) {
            dateBlank = false;
        } else {
            dateBlank = true;
        }
        if (!dateBlank) {
            ((TextView) this.holder.itemView.findViewById(ResourceIds.notificationItemDate)).setVisibility(View.VISIBLE);
            ((TextView) this.holder.itemView.findViewById(ResourceIds.notificationItemDate)).setText(date);
        }
        TextView regionView = (TextView) this.holder.itemView.findViewById(ResourceIds.notificationItemRegionTextView);
        Context context = this.adapter.context;
        // The identifier system is matched against three region oids and replaced by a localized
        // name. Any other system, or a match while adapter.context is null, is shown as the raw
        // system string. UPPER_AUSTRIA shows the east_austria string.
        String region = item.getIdentifier().getSystem();
        String regionName;
        if (Intrinsics.areEqual(region, Region.UPPER_AUSTRIA.oid)) {
            if (context != null) {
                regionName = context.getString(R.string.east_austria);
                if (regionName != null) {
                    region = regionName;
                }
            }
        } else if (Intrinsics.areEqual(region, Region.KARNTEN.oid)) {
            if (context != null) {
                regionName = context.getString(R.string.karnten);
                if (regionName != null) {
                    region = regionName;
                }
            }
        } else if (Intrinsics.areEqual(region, Region.WIEN.oid) && context != null) {
            regionName = context.getString(R.string.vienna_card_text);
            if (regionName != null) {
                region = regionName;
            }
        }
        regionView.setText(region);
        ((TextView) this.holder.itemView.findViewById(ResourceIds.notificationItemTitleTextView)).setText((CharSequence) ViewUtils.safeCall(new FirstPartLambda(content)));
        TextView descriptionView = (TextView) this.holder.itemView.findViewById(ResourceIds.notificationItemDescriptionTextView);
        String description = (String) ViewUtils.safeCall(new SecondPartLambda(content));
        descriptionView.setText(description == null ? item.getPayload().getContentString() : description);
        // The listener captures this item, so each bind of a recycled holder replaces the previous
        // listener.
        this.holder.itemView.setOnClickListener(view -> handleClick(item, adapter, view));
        String str = item.getCategory().getText();
        boolean isNextEvent;
        ImageView icon;
        // The icon follows the category. Either BLOOD_RESULT value gives the list icon, and either
        // NEXT_EVENT value gives the calendar. LINK gives the globe. Every other category,
        // including GENERAL, gives the text-message icon.
        if (!Intrinsics.areEqual(str, FindingsCategory.BLOOD_RESULT_DETAIL.value) && !Intrinsics.areEqual(str, FindingsCategory.BLOOD_RESULT_OVERVIEW.value)) {
            isNextEvent = true;
            if (!Intrinsics.areEqual(str, FindingsCategory.NEXT_EVENT_DETAIL.value)) {
                isNextEvent = Intrinsics.areEqual(str, FindingsCategory.NEXT_EVENT_OVERVIEW.value);
            }

            if (isNextEvent) {
                icon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
                icon.setImageResource(R.drawable.ic_calendar);
            } else if (Intrinsics.areEqual(str, FindingsCategory.LINK.value)) {
                icon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
                icon.setImageResource(R.drawable.ic_globe);
            } else {
                icon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
                icon.setImageResource(R.drawable.ic_outline_textsms_36);
            }
        } else {
            icon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
            icon.setImageResource(R.drawable.ic_list_alt_black_24dp);
        }

        ImageView statusIcon;
        // Only the exact status "not-done" tints the icon red. Any other status, including null,
        // tints it gray. Both colors are read through adapter.context.
        if (Intrinsics.areEqual(item.getStatus(), "not-done")) {
            statusIcon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
            Context colorContext = this.adapter.context;
            statusIcon.setColorFilter(ContextCompat.getColor(colorContext, R.color.red));
        } else {
            statusIcon = (ImageView) this.holder.itemView.findViewById(ResourceIds.notificationIcon);
            Context colorContext = this.adapter.context;
            statusIcon.setColorFilter(ContextCompat.getColor(colorContext, R.color.gray));
        }
        return Unit.INSTANCE;
    }
}
