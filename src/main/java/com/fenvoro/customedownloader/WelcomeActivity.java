/*
 * Inflates the welcome layout as the whole screen; the activity keeps no state and reads nothing
 * from the ad config.
 */
package com.fenvoro.customedownloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Where the tap-to-start screen leads. */
public class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.welcome);
    }
}
