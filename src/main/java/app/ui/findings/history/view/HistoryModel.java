/*
 * Holds the data for one result-history chart: axis names, two value series with their titles,
 * dates, table texts and reference ranges. The constructor stores each argument by reference, and
 * seven of them are also exposed under a second field name that points to the same object. equals,
 * hashCode and toString use only the nine primary fields, because the alias fields cannot differ
 * from them.
 */
package app.ui.findings.history.view;

import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryModel {
    public final String xAxisName;
    public final String yAxisName;
    public final List<Date> dates;
    public final List<Float> primaryData;
    public final List<Float> secondaryData;
    public final List<ReferenceRange> referenceRange;
    public final List<String> tableData;
    public final String primaryDataTitle;
    public final String secondaryDataTitle;
    // The same values under the names ResultHistoryView reads them by.
    public final String unit;
    public final List<Float> firstValues;
    public final List<Float> secondValues;
    public final String firstLabel;
    public final String secondLabel;
    public final List<String> valueTexts;
    public final List<ReferenceRange> referenceRanges;

    public HistoryModel(
            final String xAxisName,
            String yAxisName,
            String primaryDataTitle,
            String secondaryDataTitle,
            List<Float> primaryData,
            List<Float> secondaryData,
            List<? extends Date> dates,
            final List<String> tableData,
            final List<ReferenceRange> referenceRange

    ) {
        this.xAxisName = xAxisName;
        this.yAxisName = yAxisName;
        this.primaryDataTitle = primaryDataTitle;
        this.secondaryDataTitle = secondaryDataTitle;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        // The wildcard list is cast, not copied, so later changes to the caller's list show
        // through this field and through equals and hashCode.
        this.dates = (List<Date>) dates;
        this.tableData = tableData;
        this.referenceRange = referenceRange;
        this.unit = yAxisName;
        this.firstValues = primaryData;
        this.secondValues = secondaryData;
        this.firstLabel = primaryDataTitle;
        this.secondLabel = secondaryDataTitle;
        this.valueTexts = tableData;
        this.referenceRanges = referenceRange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof check only accepts HistoryModel instances.
        if (!(other instanceof HistoryModel))return false;
        final HistoryModel it = (HistoryModel)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the list
        // fields are compared element by element.
        if (!Intrinsics.areEqual(xAxisName, it.xAxisName)) return false;
        if (!Intrinsics.areEqual(yAxisName, it.yAxisName)) return false;
        if (!Intrinsics.areEqual(primaryDataTitle, it.primaryDataTitle)) return false;
        if (!Intrinsics.areEqual(secondaryDataTitle, it.secondaryDataTitle)) return false;
        if (!Intrinsics.areEqual(primaryData, it.primaryData)) return false;
        if (!Intrinsics.areEqual(secondaryData, it.secondaryData)) return false;
        if (!Intrinsics.areEqual(dates, it.dates)) return false;
        if (!Intrinsics.areEqual(tableData, it.tableData)) return false;
        if (!Intrinsics.areEqual(referenceRange, it.referenceRange)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // xAxisName and yAxisName are dereferenced without a check, so a null in either makes
        // hashCode throw NullPointerException. The other seven fields count as 0 when null.
        int result = xAxisName.hashCode();
        // With a as the hash of xAxisName and b as the hash of yAxisName, the result after this
        // line is a*31 + b. Each later field multiplies the running value by 31 again, so field
        // order matters and int overflow simply wraps.
        result = result * 31 + yAxisName.hashCode();
        result = result * 31 + (primaryDataTitle != null ? primaryDataTitle.hashCode() : 0);
        result = result * 31 + (secondaryDataTitle != null ? secondaryDataTitle.hashCode() : 0);
        result = result * 31 + (primaryData != null ? primaryData.hashCode() : 0);
        result = result * 31 + (secondaryData != null ? secondaryData.hashCode() : 0);
        result = result * 31 + (dates != null ? dates.hashCode() : 0);
        result = result * 31 + (tableData != null ? tableData.hashCode() : 0);
        result = result * 31 + (referenceRange != null ? referenceRange.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the nine primary fields are printed, so the alias fields never appear twice.
        return "HistoryModel(xAxisName=" + xAxisName + ", yAxisName=" + yAxisName + ", primaryDataTitle=" + primaryDataTitle + ", secondaryDataTitle=" + secondaryDataTitle + ", primaryData=" + primaryData + ", secondaryData=" + secondaryData + ", dates=" + dates + ", tableData=" + tableData + ", referenceRange=" + referenceRange + ")";
    }

}
