/*
 * Runs at launch. A background thread fetches the ad config, and back on the main thread that one
 * JSON object fills three static lists: ad networks, privacy link and more-apps link. The activity
 * then opens TapToStartActivity and finishes. On any fetch or parse failure the lists are left
 * untouched and the next screen opens anyway.
 */
package com.fenvoro.customedownloader.localad;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvoro.customedownloader.LMvdApp;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Launcher. Loads the ad config in the background, fills the lists the screens read, then opens
 * TapToStartActivity and finishes; when the config can't be had, the lists stay empty.
 */
public class Splace_Activity extends AppCompatActivity {
    /**
     * Cleared before each add, so after a successful load it holds exactly one entry.
     */
    public static ArrayList<AdDataHeli> arrhelinative = new ArrayList<>();

    /** The ad networks and units to use; check_ad is "admob", "fb" or anything else for none. */
    public static class AdDataHeli {
        public String check_ad;
        public String admob_appid;
        public String admob_interid;
        public String admob_nativeid;
        public String fbinter3;
        public String fbnative1;
        public String native_banner2;

        /**
         * optString turns a missing key into an empty string, so none of these fields is ever
         * null.
         */
        public AdDataHeli(JSONObject config) {
            this.check_ad = config.optString("check_ad");
            this.admob_appid = config.optString("admob_appid");
            this.admob_interid = config.optString("admob_interid");
            this.admob_nativeid = config.optString("admob_nativeid");
            this.fbinter3 = config.optString("fbinter3");
            this.fbnative1 = config.optString("fbnative1");
            this.native_banner2 = config.optString("native_banner2");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch blocks on the network, and Android refuses network calls on the main thread,
        // so it runs here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject loaded;
                try {
                    loaded = LMvdApp.loadConfig(Splace_Activity.this);
                } catch (Exception e) {
                    // Network and JSON errors are treated alike: there is no config.
                    loaded = null;
                }
                final JSONObject config = loaded;
                Splace_Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and then adding on the main thread keeps each list at one
                        // entry, even if the splash runs again.
                        if (config != null) {
                            arrhelinative.clear();
                            arrhelinative.add(new AdDataHeli(config));
                            LMvdApp.arrAdDataStart.clear();
                            LMvdApp.arrAdDataStart.add(new LMvdApp.AdDataStart(config));
                            StartActivity.arrAdDataMain.clear();
                            StartActivity.arrAdDataMain.add(new StartActivity.AdDataMain(config));
                        }
                        // Runs on both paths, so launch never stalls on the config.
                        Splace_Activity.this.openTapToStart();
                    }
                });
            }
        }).start();
    }

    /**
     * finish takes the splash off the back stack, and LaunchTest waits for isFinishing as its sign
     * that this step ran.
     */
    private void openTapToStart() {
        this.startActivity(new Intent(this, TapToStartActivity.class));
        this.finish();
    }
}
