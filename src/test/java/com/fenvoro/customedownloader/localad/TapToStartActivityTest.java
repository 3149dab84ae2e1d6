/*
 * Robolectric tests of TapToStartActivity's buttons with no fetched config. open may first put one
 * AdDataHeli entry, built from fixed values, in the static list. click presses a view, drains the
 * looper and returns the next started intent, and each test checks the intent, toast or dialog
 * that follows. For admob and fb, the ad unit ids are expected to appear in the native ad views'
 * text.
 */
package com.fenvoro.customedownloader.localad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.fenvoro.customedownloader.R;
import com.fenvoro.customedownloader.WelcomeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The screen's buttons, with no config and with each value of check_ad. */
@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {
    private TapToStartActivity screen;

    @Before
    public void clearConfig() {
        // Uses LaunchTest's reset, so no list filled by a launch test leaks into these.
        LaunchTest.reset();
    }

    /**
     * null leaves the list empty, which is the no-config case. The entry is added before the
     * screen is built, so the screen's creation sees it.
     */
    private void open(String checkAd) throws Exception {
        if (checkAd != null) {
            Splace_Activity.arrhelinative.add(new Splace_Activity.AdDataHeli(new JSONObject()
                    .put("check_ad", checkAd).put("admob_appid", "app-1").put("admob_interid", "inter-1")
                    .put("admob_nativeid", "native-1").put("fbinter3", "fb-inter")
                    .put("fbnative1", "fb-native").put("native_banner2", "fb-banner")));
        }
        screen = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
    }

    private Intent click(int id) {
        screen.findViewById(id).performClick();
        // Idling first lets whatever the click posted run before the started intent is read. A
        // null result means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertWelcome(Intent intent) {
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // The welcome intent must carry CLEAR_TOP, checked by masking that flag bit.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares only the characters of the CharSequence.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void startWithoutConfigOpensWelcome() throws Exception {
        open(null);
        assertWelcome(click(R.id.btn_taptostart));
    }

    @Test
    public void shareOpensChooserOverRecommendText() throws Exception {
        open(null);
        Intent chooser = click(R.id.btn_shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
    }

    @Test
    public void rateOpensMarketLink() throws Exception {
        open(null);
        // Rate opens the market page of a fixed package that does not come from the config.
        assertEquals("market://details?id=allvideo.downloader.allvideodownloader", click(R.id.rate).getDataString());
    }

    @Test
    public void moreAppsWithoutConfigShowsToast() throws Exception {
        open(null);
        // Without config, more-apps starts nothing and shows the no-connection toast instead.
        assertNull(click(R.id.btn_moreapp));
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyWithoutConfigShowsToast() throws Exception {
        open(null);
        assertNull(click(R.id.privacy));
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitAndFinishes() throws Exception {
        open(null);
        // Back is expected to start the exit activity and finish this screen.
        screen.onBackPressed();
        assertEquals(AdViewExitActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void admobShowsHudNativesAndInterstitial() throws Exception {
        open("admob");
        // Right after open, the latest dialog is the wait screen, and two seconds of looper time
        // must close it.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(showsText(hud.getWindow().getDecorView(), "Please wait"));
        assertTrue(hud.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(hud.isShowing());
        // Both admob native templates are expected to be visible, and their text must contain the
        // native unit id.
        for (int id : new int[] {R.id.admobnativetemplate, R.id.admobnativetemplate1}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
            assertTrue(text(id).contains("native-1"));
        }
        // With admob, the tap first starts nothing but shows an interstitial dialog. Only
        // dismissing that dialog leads to the welcome screen.
        assertNull(click(R.id.btn_taptostart));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertWelcome(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void fbInflatesNativeAdsAndShowsInterstitial() throws Exception {
        open("fb");
        // The NativeAd classes on the test classpath build these texts from the placement id, so
        // they show which unit each view was given.
        assertEquals("Advertiser fb-native", text(R.id.native_ad_title));
        assertEquals("Native ad of placement fb-native", text(R.id.native_ad_body));
        assertTrue(text(R.id.native_ad_social_context).contains("fb-native"));
        assertEquals("Sponsored", text(R.id.native_ad_sponsored_label));
        assertEquals("Install", text(R.id.native_ad_call_to_action));
        // The banner is the container's first child, and its AdOptionsView shows the options mark
        // was attached.
        View banner = ((ViewGroup) screen.findViewById(R.id.native_banner_ad_container)).getChildAt(0);
        assertEquals("Advertiser fb-banner", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(((ViewGroup) banner.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        // The fb interstitial follows the same order: a dialog first, and welcome only after
        // dismissal.
        assertNull(click(R.id.btn_taptostart));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertWelcome(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void offLoadsNoAdsAndStartsWelcome() throws Exception {
        open("off");
        // off loads nothing. The fb native container stays empty, the admob template stays hidden
        // and the tap goes straight to welcome.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.admobnativetemplate).getVisibility());
        assertWelcome(click(R.id.btn_taptostart));
    }
}
