/*
 * Runs the start screen, which reads the ad configuration from the first entry of
 * Splace_Activity.arrhelinative and uses its check_ad value to choose AdMob or Audience Network.
 * For the chosen network it loads an interstitial and two native placements while a progress
 * overlay shows for two seconds. Tapping start shows a loaded interstitial, and the ad's close or
 * dismiss callback then opens WelcomeActivity; with no loaded ad, or with ads off, it opens
 * WelcomeActivity directly. It also registers with the application for a cross-promotion list,
 * copies it into the static arrAdDataMain3App that the inner adapter and the item-click handler
 * both index, and shows it in a horizontal RecyclerView. The other buttons open more apps, share,
 * rate and privacy links; back goes to AdViewExitActivity, and onDestroy unregisters the listener
 * and destroys the Audience Network ads.
 */
package com.fenvoro.customedownloader.localad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;
import com.fenvoro.customedownloader.LMvdApp;
import com.fenvoro.customedownloader.R;
import com.fenvoro.customedownloader.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class TapToStartActivity extends AppCompatActivity {
    /**
     * Shared by showStartApps, the item-click handler and AdViewAdapter_Start. onStartAdLoaded3App
     * replaces it with the application's list. While it is empty, the promotion list is never set
     * up.
     */
    public static ArrayList<LMvdApp.AdDataStart3App> arrAdDataMain3App = new ArrayList<>();
    /**
     * Hidden in onCreate; showStartApps then shows or hides it according to LMvdApp.livenow.
     */
    private RelativeLayout localAdLayout;
    /**
     * Holds the most recently inflated Audience Network unit, and each inflateAd overload
     * overwrites it.
     */
    private LinearLayout adView;
    private AdViewAdapter_Start adViewAdapter;
    private RecyclerView ad_recycle_view;
    private RecyclerView ad_recycle_view_treding;
    private TemplateView admobnativetemplate;
    /**
     * Only one of the two interstitial fields is created, depending on check_ad: this one for "fb"
     * and mInterstitialAd for "admob".
     */
    private InterstitialAd interstitialAd;
    /**
     * Set to the activity itself in onCreate; the promotion adapter and gotoAppStore use it.
     */
    private Context mContext;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    ImageView more;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    ImageView privacy;
    ImageView rate;
    ImageView share;
    ImageView start;

    /**
     * Loads a fresh request into mInterstitialAd, so loadAdmobinter must have created it first. It
     * is called once at setup and again after every close, so that a later tap can find a loaded
     * ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = (new AdRequest.Builder()).addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the AdMob interstitial with the ad unit id from the first configuration entry. Any
     * exception, such as one from an empty list, is swallowed so that the screen still opens.
     */
    private void loadAdmobinter() {
        try {
            this.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
            this.mInterstitialAd.setAdUnitId(Splace_Activity.arrhelinative.get(0).admob_interid);
            this.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // On the AdMob path this is where navigation happens, because the start button
                    // only shows the ad and does not itself leave the screen.
                    Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                    // An existing WelcomeActivity in
                    // the task is brought forward with the activities above it cleared, so no
                    // second copy is stacked.
                    activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    TapToStartActivity.this.startActivity(activity);
                    // Requests the next ad, so that returning to this screen and tapping start
                    // again can show another.
                    TapToStartActivity.this.requestNewInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load changes nothing here; the start button then sees isLoaded()
                    // false and opens WelcomeActivity directly.
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                }
            });
            this.requestNewInterstitial();
        } catch (Exception e) {
        }

    }

    /**
     * Creates the Audience Network interstitial with the fbinter3 id. Of the callbacks, only
     * dismissal acts.
     */
    public void loadfbinter() {
        this.interstitialAd = new InterstitialAd(this, Splace_Activity.arrhelinative.get(0).fbinter3);

        try {
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Mirrors the AdMob onAdClosed path, except that no new load is requested
                    // afterwards.
                    Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                    activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    TapToStartActivity.this.startActivity(activity);
                }
            });
            this.interstitialAd.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Initialises MobileAds with the configured app id, then loads one unified native ad into the
     * admobnativetemplate view. Exceptions are swallowed.
     */
    public void loadAdmobNative() {
        try {
            MobileAds.initialize(this, Splace_Activity.arrhelinative.get(0).admob_appid);
            AdLoader adLoader = (new AdLoader.Builder(this, Splace_Activity.arrhelinative.get(0).admob_nativeid)).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd adnative) {
                    // The template is made visible only once an ad arrives, so the layout's own
                    // visibility decides what shows when no ad loads.
                    TapToStartActivity.this.findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                    // An empty builder gives the template its default styling.
                    NativeTemplateStyle swatch = (new NativeTemplateStyle.Builder()).build();
                    TemplateView template = TapToStartActivity.this.findViewById(R.id.admobnativetemplate);
                    template.setStyles(swatch);
                    template.setNativeAd(adnative);
                }
            }).build();
            adLoader.loadAd((new AdRequest.Builder()).build());
        } catch (Exception e) {
        }

    }

    /**
     * Runs from the application's onStartAdLoaded3App callback. A livenow of 0 hides the local-ad
     * section and any other value shows it.
     */
    private void showStartApps() {
        if (LMvdApp.livenow == 0) {
            this.localAdLayout.setVisibility(View.GONE);
        } else {
            this.localAdLayout.setVisibility(View.VISIBLE);
        }

        // The RecyclerView is wired only for a non-empty list; for example, three entries give
        // three tiles in one horizontal row.
        boolean shouldShowAds = arrAdDataMain3App != null && arrAdDataMain3App.size() > 0;
        if (shouldShowAds) {
            this.ad_recycle_view = this.findViewById(R.id.ad_recycle_view);
            this.ad_recycle_view.setHasFixedSize(true);
            // A frozen RecyclerView ignores further layout requests and scrolling.
            this.ad_recycle_view.setLayoutFrozen(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            this.ad_recycle_view.setLayoutManager(layoutManager);
            this.adViewAdapter = new AdViewAdapter_Start(this.mContext);
            this.ad_recycle_view.setAdapter(this.adViewAdapter);
            // The click position indexes the same static list the adapter binds, so tile 2 opens
            // the store page for entry 2.
            ItemClickSupport.addTo(this.ad_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    TapToStartActivity.this.gotoAppStore(TapToStartActivity.arrAdDataMain3App.get(position).getApp_name(), TapToStartActivity.arrAdDataMain3App.get(position).getPackage_name());
                }
            });
        }

    }

    private void gotoAppStore(String appName, String package_name) {
        try {
            this.mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + package_name)));
        } catch (ActivityNotFoundException e) {
            this.mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
        }

    }

    /**
     * Loads an Audience Network native ad with the fbnative1 id. Only a successful load renders
     * it.
     */
    public void loadNativeAd() {
        this.nativeAd = new NativeAd(this, Splace_Activity.arrhelinative.get(0).fbnative1);
        this.nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflates only if the callback's ad is the one currently held in the field, so an
                // ad object that has since been replaced is not rendered.
                if (TapToStartActivity.this.nativeAd != null && TapToStartActivity.this.nativeAd == ad) {
                    TapToStartActivity.this.inflateAd(TapToStartActivity.this.nativeAd);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * Overload for full native ads. It inflates fb_ad_unit into native_ad_container, fades it in,
     * puts an AdChoicesView in front, then fills the texts and registers the clickable views. Its
     * child lookups search the whole activity rather than adView.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration for this ad before it is registered again at the
        // end.
        nativeAd.unregisterView();
        this.nativeAdContainer = this.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        this.adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.adView);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade);
        this.adView.startAnimation(animation);
        // Index 0 places the AdChoices view before the inflated unit in the container.
        this.nativeAdContainer.addView(new AdChoicesView(this.getApplicationContext(), nativeAd, true), 0);
        AdIconView nativeAdIcon = this.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = this.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = this.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = this.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = this.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = this.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = this.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Loads a second unified native ad with the same admob_nativeid into admobnativetemplate1. It
     * is independent of loadAdmobNative's request and has no try block, so its exceptions reach
     * onCreate.
     */
    public void loadBanner() {
        MobileAds.initialize(this, Splace_Activity.arrhelinative.get(0).admob_appid);
        AdLoader adLoader = (new AdLoader.Builder(this, Splace_Activity.arrhelinative.get(0).admob_nativeid)).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd adnative) {
                // As with the first template, this view becomes visible only when its own ad has
                // loaded.
                TapToStartActivity.this.findViewById(R.id.admobnativetemplate1).setVisibility(View.VISIBLE);
                NativeTemplateStyle swatch = (new NativeTemplateStyle.Builder()).build();
                TemplateView template = TapToStartActivity.this.findViewById(R.id.admobnativetemplate1);
                template.setStyles(swatch);
                template.setNativeAd(adnative);
            }
        }).build();
        adLoader.loadAd((new AdRequest.Builder()).build());
    }

    /**
     * Loads an Audience Network native banner with the native_banner2 id.
     */
    public void loadnative_bannerad() {
        this.nativeBannerAd = new NativeBannerAd(this, Splace_Activity.arrhelinative.get(0).native_banner2);
        this.nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check works as in loadNativeAd; the static type of the field
                // selects the NativeBannerAd overload of inflateAd.
                if (TapToStartActivity.this.nativeBannerAd != null && TapToStartActivity.this.nativeBannerAd == ad) {
                    TapToStartActivity.this.inflateAd(TapToStartActivity.this.nativeBannerAd);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeBannerAd.loadAd();
    }

    /**
     * Overload for native banners. It inflates native_banner_ad_layout into
     * native_banner_ad_container and, unlike the other overload, finds its child views inside
     * adView.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        this.nativeAdLayout = this.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adView);
        RelativeLayout adChoicesContainer = this.adView.findViewById(R.id.ad_choices_container);
        // The options view is built against nativeAdLayout, the container the unit was just added
        // to.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, this.nativeAdLayout);
        // Emptying the container first leaves exactly one options view in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = this.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Banners are registered with an icon view and no media view.
        nativeBannerAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        // The layout must be set before any findViewById below.
        this.setContentView(R.layout.taptostartactivity);
        this.mContext = this;
        this.localAdLayout = this.findViewById(R.id.localad);
        // Stays hidden until showStartApps runs from the application callback.
        this.localAdLayout.setVisibility(View.GONE);
        this.start = this.findViewById(R.id.btn_taptostart);
        this.share = this.findViewById(R.id.btn_shareapp);
        this.rate = this.findViewById(R.id.rate);
        this.more = this.findViewById(R.id.btn_moreapp);
        this.privacy = this.findViewById(R.id.privacy);
        this.admobnativetemplate = this.findViewById(R.id.admobnativetemplate);

        try {
            ((LMvdApp) this.getApplication()).setStartAdListener3App(new LMvdApp.StartAdListener3App() {
                @Override
                public void onStartAdLoaded3App() {
                    // Assigns the application's list reference to the static field; the adapter
                    // and the click handler read this field.
                    TapToStartActivity.arrAdDataMain3App = LMvdApp.arrAdDataStart3App;
                    TapToStartActivity.this.showStartApps();
                }

                @Override
                public void onStartAdError3App() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ads are requested only when configuration exists. Otherwise nothing loads and every
        // start tap opens WelcomeActivity directly.
        if (Splace_Activity.arrhelinative != null && Splace_Activity.arrhelinative.size() > 0) {
            // Shows a spinning overlay while the ads start loading.
            final KProgressHUD hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait").setMaxProgress(100).show();
            hud.setProgress(90);
            if (hud.isShowing()) {
                // The overlay cannot be dismissed by the user; only the delayed runnable closes
                // it.
                hud.setCancellable(false);
            }

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    hud.dismiss();
                }
            }, 2000L);
            // "admob" runs the three AdMob loads and "fb" the three Audience Network loads; any
            // other value, such as "off", loads no ads.
            if (Splace_Activity.arrhelinative.get(0).check_ad.equals("admob")) {
                this.loadAdmobinter();
                this.loadAdmobNative();
                this.loadBanner();
            } else if (Splace_Activity.arrhelinative.get(0).check_ad.equals("fb")) {
                this.loadfbinter();
                this.loadNativeAd();
                this.loadnative_bannerad();
            }
        }

        this.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same configuration check as in onCreate decides which interstitial, if any,
                // to look at.
                if (Splace_Activity.arrhelinative != null && Splace_Activity.arrhelinative.size() > 0) {
                    if (Splace_Activity.arrhelinative.get(0).check_ad.equals("admob")) {
                        // When the ad is shown, navigation is left to onAdClosed.
                        if (TapToStartActivity.this.mInterstitialAd.isLoaded()) {
                            TapToStartActivity.this.mInterstitialAd.show();
                        } else {
                            Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            TapToStartActivity.this.startActivity(activity);
                        }
                    } else if (Splace_Activity.arrhelinative.get(0).check_ad.equals("fb")) {
                        // The null check covers the case where loadfbinter never ran.
                        if (TapToStartActivity.this.interstitialAd == null || !TapToStartActivity.this.interstitialAd.isAdLoaded()) {
                            Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            TapToStartActivity.this.startActivity(activity);
                        } else {
                            TapToStartActivity.this.interstitialAd.show();
                        }
                    } else if (Splace_Activity.arrhelinative.get(0).check_ad.equals("off")) {
                        Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        TapToStartActivity.this.startActivity(activity);
                    } else {
                        Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        TapToStartActivity.this.startActivity(activity);
                    }
                } else {
                    Intent activity = new Intent(TapToStartActivity.this, WelcomeActivity.class);
                    activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    TapToStartActivity.this.startActivity(activity);
                }

            }
        });
        // Opens the more-apps URL from the first entry of StartActivity.arrAdDataMain. Any
        // exception, including an empty list or no handling app, shows a toast instead.
        this.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent browse = new Intent("android.intent.action.VIEW");
                    browse.setData(Uri.parse(StartActivity.arrAdDataMain.get(0).getMore_app()));
                    // FLAG_ACTIVITY_NEW_TASK is needed because the intent is
                    // started from the application context rather than the activity.
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TapToStartActivity.this.getApplicationContext().startActivity(browse);
                } catch (Exception e) {
                    Toast.makeText(TapToStartActivity.this.getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        this.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A fixed Play Store link is built for a hard-coded package id.
                    String share = "https://play.google.com/store/apps/details?id=" + "allvideo.downloader.allvideodownloader";
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    sendIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + share + "\n\n");
                    // A chooser lets the user pick the target app each time.
                    TapToStartActivity.this.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }

            }
        });
        this.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=allvideo.downloader.allvideodownloader");
                Intent rateAppIntent = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    TapToStartActivity.this.startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    TapToStartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=allvideo.downloader.allvideodownloader")));
                }

            }
        });
        this.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy URL comes from LMvdApp.arrAdDataStart, but the guard checks
                // Splace_Activity.arrhelinative; exceptions inside show the toast.
                if (Splace_Activity.arrhelinative != null && Splace_Activity.arrhelinative.size() > 0) {
                    try {
                        Intent browse = new Intent("android.intent.action.VIEW");
                        browse.setData(Uri.parse(LMvdApp.arrAdDataStart.get(0).privacy_policy));
                        TapToStartActivity.this.startActivity(browse);
                    } catch (Exception e) {
                        Toast.makeText(TapToStartActivity.this.getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TapToStartActivity.this.getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to the exit screen; finish() removes this screen, so the exit screen does not
        // return here.
        Intent activity = new Intent(this, AdViewExitActivity.class);
        activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activity);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // The application stops reporting to this screen, and the Audience Network ads let go of
        // their listeners.
        ((LMvdApp) this.getApplication()).setStartAdListener3App(null);
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds rows straight from the static arrAdDataMain3App; the stored context is used only for
     * Picasso.
     */
    public class AdViewAdapter_Start extends RecyclerView.Adapter<AdViewHolderView> {
        Context context;

        public AdViewAdapter_Start(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public AdViewHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates adview_listitem without attaching it, as RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            return new AdViewHolderView(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AdViewHolderView holder, int position) {
            try {
                // Picasso loads the icon asynchronously. Any exception during binding is swallowed
                // and leaves that tile partly filled.
                Picasso.with(this.context).load(TapToStartActivity.arrAdDataMain3App.get(position).getApp_icon()).into(holder.appicon);
                holder.appname.setText(TapToStartActivity.arrAdDataMain3App.get(position).getApp_name());
                holder.appname.setTextSize(11.0F);
                // A TextView must be selected for marquee scrolling to run.
                holder.appname.setSelected(true);
            } catch (Exception e) {
            }

        }

        @Override
        public int getItemCount() {
            // The count always follows the current size of the static list.
            return TapToStartActivity.arrAdDataMain3App.size();
        }
    }
}
