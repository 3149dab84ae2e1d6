// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): a load answers on the main looper; show() opens a plain dialog whose close fires
// onInterstitialDismissed.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void destroy() {
        listener = null;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void show() {
        adLoaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("Interstitial " + placementId)
                .setNegativeButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        dialog.show();
        listener.onInterstitialDisplayed(this);
    }
}
