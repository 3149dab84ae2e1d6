// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): a load answers on the main looper with texts made from the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void destroy() {
        listener = null;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Advertiser " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by readers of " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
    }
}
