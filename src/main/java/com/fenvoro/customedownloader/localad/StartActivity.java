package com.fenvoro.customedownloader.localad;

import org.json.JSONObject;

import java.util.ArrayList;

/** Holds the more-apps link from the ad config; nothing opens it as a screen. */
public class StartActivity {
    public static ArrayList<AdDataMain> arrAdDataMain = new ArrayList<>();

    public static class AdDataMain {
        private final String more_app;

        public AdDataMain(JSONObject config) {
            this.more_app = config.optString("more_app");
        }

        public String getMore_app() {
            return this.more_app;
        }
    }
}
