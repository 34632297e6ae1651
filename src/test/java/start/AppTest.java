/*
 * JUnit hooks shared by the app tests: StubServer starts once per class, and each test resets it
 * and installs the key store. Koin is stopped after each test so the next application can start it
 * anew.
 */
package start;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import server.StubServer;

/**
 * What every test of the app against the server stand-in does around itself: the stand-in runs,
 * each test starts from its seed and a fresh device key store, and Koin, which App.onCreate starts
 * for each test's application, is stopped after it.
 */
public abstract class AppTest {
    @BeforeClass
    public static void startStubServer() {
        StubServer.start();
    }

    @Before
    public void freshServerAndKeyStore() {
        StubServer.reset();
        standin.AndroidKeyStore.install();
    }

    @After
    public void stopAppKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
