/*
 * Shows the dashboard's two-step spotlight over the QR-code and questions action views. It builds
 * a target for each with DashboardFragment.buildSpotlight and queues both in an x.a.a.a.l_2
 * sequence keyed "mini-tutorial-showcase", with the scanner target first. The sequence starts only
 * if targets remain after skipping. Nothing happens when the fragment has no activity.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;
import at.valnetix.blooddonor.app.ui.home.actions.platform.ActionView;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardQuickActionsTutorial extends Lambda implements Function0 {
    public final DashboardFragment fragment;
    public final x.a.a.a.f0 questionsAction;
    public final x.a.a.a.f0 qrCodeAction;

    @Override
    public Object invoke() {
        if (fragment.getActivity() != null) {
            x.a.a.a.q_2 questionsTarget = DashboardFragment.buildSpotlight(fragment, questionsAction,
                    (ActionView) fragment.findCachedView(ResourceIds.actionView_Questions));
            x.a.a.a.q_2 scannerTarget = DashboardFragment.buildSpotlight(fragment, qrCodeAction,
                    (ActionView) fragment.findCachedView(ResourceIds.actionView_QrCode));
            x.a.a.a.l_2 sequence = new x.a.a.a.l_2(fragment.getActivity(), "mini-tutorial-showcase");
            // Queue order decides display order and which targets the skip below removes: scanner
            // first, questions second.
            sequence.b.add(scannerTarget);
            sequence.b.add(questionsTarget);
            if (sequence.c) {
                // A finished single-use sequence is not shown again
                int status = sequence.a.a();
                // When sequence.c is set, a value of -1 from sequence.a.a() returns here without
                // starting anything.
                if (status == -1) {
                    return Unit.INSTANCE;
                }
                // Skip the items that were already shown
                if ((sequence.e = sequence.a.a()) > 0) {
                    // sequence.a.a() is read a second time and kept in sequence.e; a positive
                    // value polls that many targets off the head, so 1 leaves only the questions
                    // target and 2 empties the queue.
                    for (int i = 0; i < sequence.e; i++) {
                        sequence.b.poll();
                    }
                }
            }
            if (sequence.b.size() > 0) {
                sequence.a();
            }
        }
        return Unit.INSTANCE;
    }

    public DashboardQuickActionsTutorial(DashboardFragment fragment, x.a.a.a.f0 questionsAction,
            x.a.a.a.f0 qrCodeAction) {
        super(0);
        this.fragment = fragment;
        this.questionsAction = questionsAction;
        this.qrCodeAction = qrCodeAction;
    }
}
