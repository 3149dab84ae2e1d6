package com.fenvoro.customedownloader.localad;

import android.app.Activity;
import android.os.Bundle;

/** The way out on back: ends the app's task. */
public class AdViewExitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.finishAffinity();
    }
}
