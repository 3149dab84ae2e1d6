/*
 * Runs the app so a person can look at the result, checking nothing. It serves the stubs/adconfig
 * folder, launches through LaunchTest.launch and waits until the promoted-apps list fills. After
 * two more seconds of looper time, it prints each shown view that has an id, with its text for
 * TextViews, then each promoted app's name.
 */
package com.fenvoro.customedownloader.localad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvoro.customedownloader.LMvdApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import adconfig.AdConfigServer;

/**
 * The README's start command, not a test: serves stubs/adconfig, launches the app under
 * Robolectric and prints what the tap-to-start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // HttpServer.create throws if the port is taken. The finally block frees the port even
        // when the launch times out.
        HttpServer server = AdConfigServer.start(new File("stubs/adconfig"), 8765);
        try {
            TapToStartActivity screen = LaunchTest.launch();
            // Without this wait, the printout could run before the background load posts its
            // result.
            LaunchTest.waitFor(() -> !TapToStartActivity.arrAdDataMain3App.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print(screen.getWindow().getDecorView());
            for (LMvdApp.AdDataStart3App app : TapToStartActivity.arrAdDataMain3App) {
                System.out.println("promoted app: " + app.getApp_name());
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Views without an id are not printed, but their children are still walked.
        if (view.getId() != View.NO_ID) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
