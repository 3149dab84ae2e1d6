// Stand-in for Google Mobile Ads (not served here): a load answers on the main looper; show()
// opens a plain dialog whose close fires onAdClosed.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub ignores the request and always loads, so onAdFailedToLoad never fires here, while
     * the real SDK fetches an ad and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("Ad " + adUnitId)
                .setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
