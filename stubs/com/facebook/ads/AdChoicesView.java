// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): the AdChoices mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
