/*
 * Holds what the award widget shows: the number of donations, the count at which the next award is
 * reached, and the award caption, any of which may be null. equals and hashCode cover all three
 * fields and treat null as an ordinary value, so equal instances work interchangeably as map or
 * set keys.
 */
package app.ui.home.info.view;

import kotlin.jvm.internal.Intrinsics;

public final class AwardData {
    public final Integer donationCount;
    public final Integer nextAward;
    public final String awardText;

    public AwardData(Integer donationCount, Integer nextAward, String awardText) {
        this.donationCount = donationCount;
        this.nextAward = nextAward;
        this.awardText = awardText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwardData)) {
            return false;
        }
        AwardData awardData = (AwardData) other;
        // Intrinsics.areEqual treats two nulls as equal, so a pair of instances with all fields
        // null compare equal.
        if (!Intrinsics.areEqual(donationCount, awardData.donationCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextAward, awardData.nextAward)) {
            return false;
        }
        if (!Intrinsics.areEqual(awardText, awardData.awardText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer donationCount = this.donationCount;
        // Hashing uses the 31-multiplier scheme, with null counting as 0. For donationCount 3,
        // nextAward 5 and a null awardText the result is (3*31+5)*31+0 = 3038.
        int result = (donationCount == null ? 0 : donationCount.hashCode()) * 31;
        Integer nextAward = this.nextAward;
        int result1 = (result + (nextAward == null ? 0 : nextAward.hashCode())) * 31;
        String awardText = this.awardText;
        return result1 + (awardText != null ? awardText.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer donationCount = this.donationCount;
        Integer nextAward = this.nextAward;
        String awardText = this.awardText;
        // Null fields print as the text null, for example AwardData(donationCount=3, nextAward=5,
        // awardText=null).
        return new StringBuilder().append("AwardData(donationCount=").append(donationCount).append(", nextAward=").append(nextAward)
                .append(", awardText=").append(awardText).append(")").toString();
    }
}
