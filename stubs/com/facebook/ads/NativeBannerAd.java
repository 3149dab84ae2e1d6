// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): a native banner, without body or media.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}
