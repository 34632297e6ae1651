/*
 * Checks the completion rule of a badge item through a helper that fills every constructor
 * argument except the reward type and the badge's points, date and total with fixed values. A
 * special badge is complete when it has a date, whatever its points. A recurring badge is complete
 * when its points reach its total, whatever its date.
 */
package app.gamification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;

import gamification.reward.RewardType;

import org.junit.Test;

/** When a badge counts as completed: a special one by its date, a recurring one by its points. */
public class BadgeCompletionTest {
    /**
     * Only type, points, date and total vary between cases. The other constructor arguments stay
     * fixed, so they cannot be what decides isCompleted.
     */
    static BadgeDetailsItem item(RewardType type, Integer points, String date, Integer total) {
        return new BadgeDetailsItem("true", "X", type, null, "", "image/png", "", "#000000", "#FFFFFF", "16", "X",
                new BadgeSpecificsModel.Badge("X", points, date, total));
    }

    @Test
    public void specialByDateRecurringByPointsAndNoTotalCountsAsDone() {
        assertTrue(item(RewardType.SPECIAL, 0, "2024-03-01T18:00:00.000+01:00", 1).isCompleted());
        // Points of 1 with a total of 1 do not complete a special badge: without a date it stays
        // open.
        assertFalse(item(RewardType.SPECIAL, 1, null, 1).isCompleted());
        // A date does not complete a recurring badge: 4 of 5 points is still open.
        assertFalse(item(RewardType.RECURRING, 4, "2024-03-01T18:00:00.000+01:00", 5).isCompleted());
        assertTrue(item(RewardType.RECURRING, 5, null, 5).isCompleted());
        // With a total of 0, zero points already reach it, so the badge is done.
        assertTrue(item(RewardType.RECURRING, 0, null, 0).isCompleted());
    }
}
