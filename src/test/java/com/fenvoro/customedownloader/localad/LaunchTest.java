/*
 * Robolectric tests of the whole launch. serve writes CONFIG into a temporary folder and starts
 * AdConfigServer on a loopback port. launch drives Splace_Activity until it finishes, then builds
 * the TapToStartActivity it asked for. The tests then check the static lists, the promoted-apps
 * row and the links. waitFor awaits background loads by polling while it drains the main looper.
 * reset clears every static before each test, so one test's config cannot carry into the next.
 */
package com.fenvoro.customedownloader.localad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvoro.customedownloader.LMvdApp;
import com.fenvoro.customedownloader.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import adconfig.AdConfigServer;

/** The launch through Splace_Activity, with the config served by the stand-in server or not. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * check_ad is off, so no ad network is used. livenow 1 and the two-entry apps array feed the
     * promoted-apps panel.
     */
    private static final String CONFIG = "{\"check_ad\": \"off\", \"fbnative1\": \"fb-native\","
            + " \"privacy_policy\": \"https://policy.test/privacy\", \"more_app\": \"https://store.test/more\", \"livenow\": 1,"
            + " \"apps\": [{\"app_name\": \"App One\", \"package_name\": \"test.one\", \"app_icon\": \"http://127.0.0.1:8765/one.png\"},"
            + " {\"app_name\": \"App Two\", \"package_name\": \"test.two\", \"app_icon\": \"http://127.0.0.1:8765/two.png\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void clearConfig() {
        reset();
    }

    /**
     * Shared with TapToStartActivityTest. Resetting livenow to 0 matters because
     * closedScreenHearsNoLaterApps waits for it to become 1.
     */
    static void reset() {
        Splace_Activity.arrhelinative.clear();
        LMvdApp.arrAdDataStart.clear();
        StartActivity.arrAdDataMain.clear();
        LMvdApp.livenow = 0;
        TapToStartActivity.arrAdDataMain3App = new ArrayList();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Tests that skip serve leave nothing listening on the port, and that is how they reach the
     * load-failure path.
     */
    private void serve() throws Exception {
        Files.writeString(new File(folder.getRoot(), "adconfig.json").toPath(), CONFIG);
        server = AdConfigServer.start(folder.getRoot(), 8765);
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the paused main looper each round so results posted
     * from background threads run. A timeout fails through assertTrue instead of hanging. The
     * condition is checked before the first sleep, so one that is already true returns at once.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the launcher and opens the screen it asks for, as Android would. */
    static TapToStartActivity launch() throws InterruptedException {
        // setup runs create through resume. The fetch runs on a background thread, so the splash
        // finishes only once its posted result runs inside waitFor.
        final ActivityController<Splace_Activity> splash = Robolectric.buildActivity(Splace_Activity.class).setup();
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the next screen is built
        // from the captured intent.
        return Robolectric.buildActivity(TapToStartActivity.class, next).setup().get();
    }

    private static RecyclerView appRow(TapToStartActivity screen) throws InterruptedException {
        View panel = screen.findViewById(R.id.localad);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // Gives the row 100 ms of looper time to bind and lay out before its children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (RecyclerView) screen.findViewById(R.id.ad_recycle_view);
    }

    private static String clickedLink(TapToStartActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Reads the intent from the application's shadow rather than the activity's; its data
        // string is the link that was opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void launcherFillsConfigAndOpensScreen() throws Exception {
        serve();
        launch();
        assertEquals("off", Splace_Activity.arrhelinative.get(0).check_ad);
        assertEquals("fb-native", Splace_Activity.arrhelinative.get(0).fbnative1);
        assertEquals("https://policy.test/privacy", LMvdApp.arrAdDataStart.get(0).privacy_policy);
        assertEquals("https://store.test/more", StartActivity.arrAdDataMain.get(0).getMore_app());
    }

    @Test
    public void panelShowsPromotedAppsByName() throws Exception {
        serve();
        RecyclerView row = appRow(launch());
        // Two children appear only if both apps in CONFIG were bound and laid out.
        assertEquals(2, row.getChildCount());
        assertEquals("App One", ((TextView) row.getChildAt(0).findViewById(R.id.appname)).getText().toString());
        assertEquals("App Two", ((TextView) row.getChildAt(1).findViewById(R.id.appname)).getText().toString());
    }

    @Test
    public void tappingAppOpensItsMarketLink() throws Exception {
        serve();
        RecyclerView row = appRow(launch());
        // Clicks the second child, so the expected market link carries the second package name,
        // which shows the tapped position reaches the handler.
        row.getChildAt(1).performClick();
        assertEquals("market://details?id=test.two", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void closedScreenHearsNoLaterApps() throws Exception {
        serve();
        // Only create runs, then destroy, before the load finishes. livenow reaching 1 shows the
        // result was delivered, and the destroyed screen's panel must still be hidden.
        ActivityController<TapToStartActivity> screen = Robolectric.buildActivity(TapToStartActivity.class).create();
        screen.destroy();
        waitFor(() -> LMvdApp.livenow == 1);
        assertEquals(View.GONE, screen.get().findViewById(R.id.localad).getVisibility());
    }

    @Test
    public void moreAppsOpensConfigLink() throws Exception {
        serve();
        assertEquals("https://store.test/more", clickedLink(launch(), R.id.btn_moreapp));
    }

    @Test
    public void privacyOpensConfigLink() throws Exception {
        serve();
        assertEquals("https://policy.test/privacy", clickedLink(launch(), R.id.privacy));
    }

    @Test
    public void serverDownStillOpensScreenWithoutPanel() throws Exception {
        // No serve here, so the fetch fails to connect, and the splash still opens the next screen
        // with empty lists.
        TapToStartActivity screen = launch();
        assertTrue(Splace_Activity.arrhelinative.isEmpty());
        // A real sleep lets the failing panel load finish before the looper is drained.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.localad).getVisibility());
        screen.findViewById(R.id.btn_moreapp).performClick();
        // With an empty more-apps list, the button falls back to a toast.
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }
}
