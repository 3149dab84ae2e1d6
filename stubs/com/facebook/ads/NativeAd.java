// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): a native ad with a body and media.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
        this.placementId = placementId;
    }

    public String getAdBodyText() {
        return "Native ad of placement " + placementId;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
