/*
 * Lists deferral periods, each carrying its fixed length as a Duration: two hours or 48 hours.
 */
package app.questionnaire.usecase.impl;

import java.time.Duration;

public enum DeferralPeriod {

    HOURS_2(Duration.ofHours(2)),

    UP_TO_48H(Duration.ofHours(48)),

    ;

    public final Duration duration;

    DeferralPeriod(Duration duration)
    {
        this.duration = duration;
    }
}
