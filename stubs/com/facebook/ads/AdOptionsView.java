// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): the ad options mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdOptions");
    }
}
