package com.fenvoro.customedownloader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The application. Holds what the ad config names for the screens, and loads the promoted apps
 * from it for whoever sets a StartAdListener3App.
 */
public class LMvdApp extends Application {
    /** Nonzero when the promoted-apps panel is live. */
    public static int livenow;
    public static ArrayList<AdDataStart> arrAdDataStart = new ArrayList<>();
    public static ArrayList<AdDataStart3App> arrAdDataStart3App = new ArrayList<>();
    private StartAdListener3App startAdListener3App;

    public interface StartAdListener3App {
        void onStartAdLoaded3App();

        void onStartAdError3App();
    }

    public static class AdDataStart {
        public String privacy_policy;

        public AdDataStart(JSONObject config) {
            this.privacy_policy = config.optString("privacy_policy");
        }
    }

    public static class AdDataStart3App {
        private final String app_name;
        private final String package_name;
        private final String app_icon;

        public AdDataStart3App(JSONObject app) {
            this.app_name = app.optString("app_name");
            this.package_name = app.optString("package_name");
            this.app_icon = app.optString("app_icon");
        }

        public String getApp_name() {
            return this.app_name;
        }

        public String getPackage_name() {
            return this.package_name;
        }

        public String getApp_icon() {
            return this.app_icon;
        }
    }

    /**
     * Fetches and parses the ad config named by R.string.config_url. Blocks, so never call it on
     * the main thread.
     */
    public static JSONObject loadConfig(Context context) throws IOException, JSONException {
        try (InputStream in = new URL(context.getString(R.string.config_url)).openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /**
     * Keeps the listener and loads the promoted apps and livenow in the background; the listener
     * hears the result on the main thread. A null listener loads nothing and drops the pending
     * reports.
     */
    public void setStartAdListener3App(StartAdListener3App listener) {
        this.startAdListener3App = listener;
        if (listener == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AdDataStart3App> apps = new ArrayList<>();
                int live;
                try {
                    JSONObject config = loadConfig(LMvdApp.this);
                    JSONArray list = config.optJSONArray("apps");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        apps.add(new AdDataStart3App(list.getJSONObject(i)));
                    }
                    live = config.optInt("livenow");
                } catch (Exception e) {
                    apps = null;
                    live = 0;
                }
                final ArrayList<AdDataStart3App> loaded = apps;
                final int loadedLive = live;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded == null) {
                            if (startAdListener3App != null) {
                                startAdListener3App.onStartAdError3App();
                            }
                            return;
                        }
                        livenow = loadedLive;
                        arrAdDataStart3App = loaded;
                        if (startAdListener3App != null) {
                            startAdListener3App.onStartAdLoaded3App();
                        }
                    }
                });
            }
        }).start();
    }
}
