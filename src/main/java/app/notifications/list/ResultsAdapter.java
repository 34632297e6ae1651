/*
 * Lists result entries. Each row shows the first attachment's title, the value of the first
 * related identifier coded as an XDS referral, and the entry date reformatted to day.month.year. A
 * row gets a click listener only when its first attachment has both a title and a URL. The click
 * passes that URL, and a label of title plus date, to onAttachmentClick. A null entry, or a null
 * at any step of the nested resource chain, gives null or empty text rather than an exception.
 */
package app.notifications.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtilsKt;
import app.common.ResourceIds;
import app.logging.api.Logging;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.results.list.model.Attachment;
import at.valnetix.blooddonor.app.core.service.results.list.model.Coding;
import at.valnetix.blooddonor.app.core.service.results.list.model.Content;
import at.valnetix.blooddonor.app.core.service.results.list.model.Context;
import at.valnetix.blooddonor.app.core.service.results.list.model.Entry;
import at.valnetix.blooddonor.app.core.service.results.list.model.RelatedIdentifier;
import at.valnetix.blooddonor.app.core.service.results.list.model.Relation;
import at.valnetix.blooddonor.app.core.service.results.list.model.Resource;
import at.valnetix.blooddonor.app.core.service.results.list.model.Type;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Logging {
    public final List<Entry> entries;
    public final Function2<String, String, Unit> onAttachmentClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Elements of entries may be null, and position must be below getItemCount.
        Entry entry = this.entries.get(position);
        String date = null;
        Resource resource = entry != null ? entry.getResource() : null;
        if (resource != null) {
            resource.getDescription();
        }

        TextView titleView = (TextView) holder.itemView.findViewById(ResourceIds.resultItemTitleTextView);
        Resource titleResource;
        List<Content> contents;
        Content firstContent;
        Attachment titleAttachment;
        String title;
        // The title comes from the first content only. An empty content list makes firstOrNull
        // return null, which clears the title.
        if (entry != null && (titleResource = entry.getResource()) != null && (contents = titleResource.getContent()) != null
                && (firstContent = CollectionsKt.firstOrNull(contents)) != null && (titleAttachment = firstContent.getAttachment()) != null) {
            title = titleAttachment.getTitle();
        } else {
            title = null;
        }
        titleView.setText(title);

        // first related document that is coded as a referral
        Context context;
        Iterable related;
        Relation referral;
        // Searches the related items in order for the first one whose identifier's first coding
        // has the code "urn:ihe:iti:xds:2013:referral". A missing field counts as a null code,
        // which never matches. When the iterator runs out, the break leaves candidate null.
        // Example: items coded "a" and then the referral code yield the second item. Each element
        // is cast to Relation.
        if (resource != null && (context = resource.getContext()) != null && (related = context.getRelated()) != null) {
            Iterator iterator = related.iterator();
            Object candidate;
            String code;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                RelatedIdentifier identifier = ((Relation) candidate).getIdentifier();
                Type type;
                List<Coding> codings;
                Coding firstCoding;
                if (identifier != null && (type = identifier.getType()) != null && (codings = type.getCoding()) != null
                        && (firstCoding = CollectionsKt.firstOrNull(codings)) != null) {
                    code = firstCoding.getCode();
                } else {
                    code = null;
                }
            } while (!Intrinsics.areEqual(code, "urn:ihe:iti:xds:2013:referral"));
            referral = (Relation) candidate;
        } else {
            referral = null;
        }

        TextView descriptionView = (TextView) holder.itemView.findViewById(ResourceIds.resultItemDescriptionTextView);
        RelatedIdentifier referralIdentifier;
        String value;
        if (referral != null && (referralIdentifier = referral.getIdentifier()) != null) {
            value = referralIdentifier.getValue();
        } else {
            value = null;
        }
        // Without a referral, null is set and the description is cleared.
        descriptionView.setText(value);

        if (entry != null) {
            Resource dateResource = entry.getResource();
            if (dateResource != null) {
                date = dateResource.getDate();
            }
        }
        String formattedDate;
        if (date != null) {
            // The pattern needs exactly three fraction digits and an offset such as +01:00 or Z.
            // Any other shape throws DateTimeParseException out of onBindViewHolder. Parsing into
            // LocalDateTime drops the offset, so the day shown is the one written in the string,
            // not converted to the device zone.
            formattedDate = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
                    .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } else {
            formattedDate = "";
        }
        ((TextView) holder.itemView.findViewById(ResourceIds.resultItemDateTextView)).setText(formattedDate);
        // Holders are recycled, so the listener is cleared first. Otherwise a row without a usable
        // attachment would keep the previous entry's click action.
        holder.itemView.setOnClickListener(null);

        if (entry != null) {
            Resource attachmentResource = entry.getResource();
            if (attachmentResource != null) {
                List<Content> attachmentContents = attachmentResource.getContent();
                if (attachmentContents != null) {
                    Content attachmentContent = CollectionsKt.firstOrNull(attachmentContents);
                    if (attachmentContent != null) {
                        Attachment attachment = attachmentContent.getAttachment();
                        if (attachment != null && attachment.getTitle() != null && attachment.getUrl() != null) {
                            // The listener captures this attachment and the formatted date as they
                            // are at bind time.
                            holder.itemView.setOnClickListener(view -> openAttachment(this, attachment, formattedDate, view));
                        }
                    }
                }
            }
        }
    }

    public static final void openAttachment(ResultsAdapter adapter, Attachment attachment, String date, View view) {
        // The label is the title, a space, then the date. With no date the empty string leaves a
        // trailing space, so "Report" becomes "Report ".
        adapter.onAttachmentClick.invoke(attachment.getUrl(), attachment.getTitle() + " " + date);
    }

    @Override
    public Logger createLogger(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_result_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * The callback is stored with an unchecked cast to Function2 of String, String and Unit. It
     * receives (url, label) from openAttachment.
     */
    public ResultsAdapter(List<Entry> entries, Function2<? super String, ? super String, Unit> onAttachmentClick) {
        this.entries = entries;
        this.onAttachmentClick = (Function2<String, String, Unit>) onAttachmentClick;
    }
}
