/*
 * Shows a donation count, an award caption and a row of blood-drop icons counting toward the next
 * award. The constructor inflates layout_award and configures its AwardProgressView once: five
 * columns, 23 dp icons with 9 dp spacing, a circle colour, and bitmaps for empty and filled drops.
 * setAwardData then writes the count and caption, and works out how many drops to draw and how
 * many of them are filled, never more than ten. Views are fetched through findCachedViewById,
 * which keeps each view it finds in viewCache.
 */
package app.ui.home.info.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.home.info.platform.AwardProgressView;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Widget for the award with achieved and missing blood drops. */
public final class AwardView extends FrameLayout {
    /**
     * The last value passed to setAwardData; null until the setter is first called or after null
     * is passed.
     */
    public AwardData awardData;
    /**
     * Views found by id, filled lazily. Misses are not stored, so an id that is absent is searched
     * again on every call.
     */
    public Map<Integer, View> viewCache;
    /**
     * Column count handed to the progress view; multiplied by dropsPerDonation it gives the cap on
     * drawn drops.
     */
    public final int maxDonations;
    /**
     * With maxDonations of 5, this sets the drop cap to 5 * 2 = 10.
     */
    public final int dropsPerDonation;

    public AwardView(Context context) {
        super(context);
        viewCache = new LinkedHashMap<>();
        maxDonations = 5;
        dropsPerDonation = 2;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_award, this);
        // The result is cast and used without a null check, so layout_award must contain
        // nextAwardProgress or the next line throws.
        AwardProgressView progressNextAward = (AwardProgressView) findCachedViewById(ResourceIds.nextAwardProgress);
        progressNextAward.columns = maxDonations;
        progressNextAward.postInvalidate();
        // ViewUtils.dp converts 23 into pixels for the view's context, and the same value is used
        // for both width and height.
        int size = ViewUtils.dp(23, progressNextAward.getContext());
        progressNextAward.size = new AwardProgressView.Size2(size, size);
        progressNextAward.rescaleBitmaps();
        progressNextAward.postInvalidate();
        progressNextAward.columnSpacing = ViewUtils.dp(9, progressNextAward.getContext());
        progressNextAward.postInvalidate();
        progressNextAward.circlePaint.setColor(ContextCompat.getColor(progressNextAward.getContext(), R.color.onBackground2));
        progressNextAward.emptyBitmap = progressNextAward.filledBitmap = BitmapFactory.decodeResource(progressNextAward.getResources(), R.drawable.ic_blood_drop_not_donated);
        progressNextAward.filledBitmap = BitmapFactory.decodeResource(progressNextAward.getResources(), R.drawable.ic_blood_drop_donated);
        // drawables that cannot be decoded directly are rendered into a bitmap
        if (progressNextAward.emptyBitmap == null) {
            progressNextAward.emptyBitmap = progressNextAward.drawableToBitmap(progressNextAward.getContext(), R.drawable.ic_blood_drop_not_donated);
            // BitmapFactory returns null for resources it cannot decode, such as vector drawables.
            // In that case the rendered fallback also has its scale flag turned off.
            progressNextAward.scaleEmpty = false;
        }
        if (progressNextAward.filledBitmap == null) {
            progressNextAward.filledBitmap = progressNextAward.drawableToBitmap(progressNextAward.getContext(), R.drawable.ic_blood_drop_donated);
            progressNextAward.scaleFilled = false;
        }
        // Rescaling and invalidating once more make the final bitmaps, decoded or rendered, take
        // effect.
        progressNextAward.rescaleBitmaps();
        progressNextAward.postInvalidate();
    }

    /**
     * A null awardData, or null fields inside it, count as 0 for both the donation count and the
     * next award.
     */
    public final void setAwardData(AwardData awardData) {
        TextView donationCountView = (TextView) findCachedViewById(ResourceIds.donationCountDisplay);
        if (donationCountView != null) {
            // String.valueOf on a null Integer gives the text "null", so a missing count is shown
            // as that word rather than as an empty label.
            donationCountView.setText(String.valueOf(awardData != null ? awardData.donationCount : null));
        }
        int nextAwardSteps = 0;
        Integer donationCount;
        int achievedDrops;
        if (awardData != null && (donationCount = awardData.donationCount) != null) {
            achievedDrops = donationCount;
        } else {
            achievedDrops = 0;
        }
        if (awardData != null) {
            Integer nextAward = awardData.nextAward;
            if (nextAward != null) {
                nextAwardSteps = nextAward;
            }
        }
        int dropColumns = maxDonations * dropsPerDonation;
        // steps to next award, at most dropColumns
        int stepsToCompletion = nextAwardSteps - achievedDrops;
        if (stepsToCompletion > dropColumns) {
            stepsToCompletion = dropColumns;
        }
        // achieved drops are constrained by the columns left over by the steps to next award
        int zeroProgressDrops = dropColumns - stepsToCompletion;
        // Example: count 4 and nextAward 7 leave room for 7 drops, so 4 are filled out of 7. Count
        // 12 and nextAward 15 give 3 steps, which leaves room for 7, so filled is cut to 7 out of
        // 10.
        if (zeroProgressDrops <= achievedDrops) {
            achievedDrops = zeroProgressDrops;
        }
        AwardProgressView progressNextAward = (AwardProgressView) findCachedViewById(ResourceIds.nextAwardProgress);
        // Without capping, itemCount equals nextAward. When nextAward is null or 0, no drops are
        // drawn at all.
        progressNextAward.itemCount = stepsToCompletion + achievedDrops;
        progressNextAward.filledCount = achievedDrops;
        progressNextAward.postInvalidate();
        TextView awardTextView = (TextView) findCachedViewById(ResourceIds.awardText);
        if (awardTextView != null) {
            awardTextView.setText(awardData != null ? awardData.awardText : null);
        }
        // The field is updated only after the views, so getAwardData reflects what was last
        // rendered.
        this.awardData = awardData;
    }

    /**
     * Returns the cached view for id, or searches this widget's hierarchy and caches a hit. Null
     * results are not cached, so a view added later can still be found.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final AwardData getAwardData() {
        return awardData;
    }
}
