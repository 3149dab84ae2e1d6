// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load): the ad's icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
