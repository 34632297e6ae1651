package app.questionnaire;

import static org.junit.Assert.assertTrue;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.StubServer;
import start.AppDriver;

/** Issue 13: the health questionnaire from the dashboard's questionnaire action. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobsTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void questionsActionLoadsQuestionnaire() {
        AppDriver.launch();
        MainActivity main = AppDriver.signedIn("donor@example.org", "Secret123!");
        System.out.println("DASH: " + AppDriver.texts(main));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + f); for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) System.out.println("  CHILD " + g + " view=" + g.getView()); }
        main.findViewById(ResourceIds.actionView_Questions).performClick();
        AppDriver.idle(4000);
        System.out.println("AFTER: " + AppDriver.texts(main));
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("Do you feel well today?"));
    }
}
