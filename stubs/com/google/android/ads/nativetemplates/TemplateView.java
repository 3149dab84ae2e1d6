// Stand-in for the AdMob native templates (never published as a package): shows the ad's
// headline and body as text.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        setText(nativeAd.getHeadline() + "\n" + nativeAd.getBody());
    }
}
