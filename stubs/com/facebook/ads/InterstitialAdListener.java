// Stand-in for the Audience Network SDK (its classes hand their work to a dex the JVM cannot load).
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
