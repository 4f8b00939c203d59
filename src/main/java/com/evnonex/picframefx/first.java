/*
 * Runs a fullscreen start screen that shows an interstitial ad behind a full-height loading cover,
 * a web page banner when online, start, more and free buttons, and two separately loaded native
 * ads. onCreate sizes the views from the display, starts the interstitial request, then calls
 * refreshAd for the popup ad and refreshAd_dialog for the exit-dialog ad. The ad callbacks only
 * store the ad and its kind in fields. onClick and exitConfirmDialog later read those fields to
 * inflate and populate a view. Clicks are ignored while the loading cover or the expanded popup ad
 * is showing. Back presses close the popup, then the cover, then open the exit dialog.
 */
package com.evnonex.picframefx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * The activity is its own click listener for the start, more, free and popup buttons, so onClick
 * chooses the action by view id.
 */
public class first extends Activity implements View.OnClickListener {
    Button more, free, start;
    /**
     * Full-height cover shown while the interstitial loads. Its visibility gates onClick and
     * onBackPressed, and it becomes GONE on ad close, load failure, a back press or onStop.
     */
    private RelativeLayout adLoadingLayout;
    Context context;
    /**
     * Display width in pixels, read in onCreate and used to size the web view height.
     */
    private int width;
    /**
     * Display height in pixels, read in onCreate before setUpLoadingTimeAd, which uses it to make
     * the loading cover full height.
     */
    private int height;
    LinearLayout startlayout;
    WebView webView;
    /**
     * Page loaded into the web view, only when a network is connected during onCreate.
     */
    String URL1 = "https://badge.example/startad.php?id=com.evnonex.picframefx";

    private InterstitialAd mInterstitialAdloading;
    /**
     * Ad unit id given to the interstitial created in setUpLoadingTimeAd.
     */
    private static String LOADING_FULLSCREEN_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private AdRequest adRequest;
    /**
     * Latest app-install ad from refreshAd. onClick renders it only when isNativeInstall is true,
     * so it may hold an older ad while a content ad is current.
     */
    private NativeAppInstallAd loadedAppInstallAd;
    /**
     * Latest content ad from refreshAd, rendered by onClick only when isNativeInstall is false.
     */
    private NativeContentAd loadedContentAd;
    Display display;
    /**
     * True while the popup ad is expanded. onClick returns at once while it is set, and the close
     * buttons or a back press clear it.
     */
    private boolean IsNativeAdVisible = false;
    FrameLayout frameLayout;
    LinearLayout layoutContainer;
    private LinearLayout popupButton;
    Animation animation;

    ImageView popUpImageView;
    /**
     * Set by whichever refreshAd callback fired last: true for app-install, false for content.
     */
    boolean isNativeInstall;

    /**
     * Dialog counterparts of the popup ad fields, filled only by refreshAd_dialog and read only by
     * exitConfirmDialog.
     */
    private NativeContentAd loadedContentAd_dialog;
    private NativeAppInstallAd loadedAppInstallAd_dialog;
    boolean isNativeInstall_dialog;

    /**
     * Set true by either dialog ad callback and false when a dialog ad load fails.
     * exitConfirmDialog embeds an ad only while it is true.
     */
    boolean adloaded = false;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * hasPermission in onClick checks only index 0, the read permission. The request made there
     * lists write first, then read.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true on the first network the connectivity service reports as CONNECTED. A missing
     * service, a null array or any exception gives false.
     */
    private boolean isConnectedToInternet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (int i = 0; i < netInfo.length; i++) {
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ae) {
        }
        return false;
    }

    //<editor-fold desc="Exit Confirm Dialog">

    private void exitConfirmDialog() { 
        // A new dialog is built on each call. The window animation and transparent background are
        // set inside a try, so a failure there is only logged and the dialog still opens.
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The content must be set before setLayout and the findViewById calls below, because the
        // buttons and ad placeholder come from this layout.
        dialog.setContentView(R.layout.exit_confirm_dialog_layout);
        // Full screen width and content height, applied after the content so the dialog window
        // fits the inflated layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        TextView btnYes = (TextView) dialog.findViewById(R.id.btnYes);
        // Yes dismisses, opens a store search through actionView, and finishes the activity. It
        // finishes even when actionView only shows the offline toast.
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String url = "market://search?q=pub:Example Studio";
                actionView(url);
                finish();
            }
        });

        // No also finishes the activity, so only cancelling the dialog keeps the user on this
        // screen.
        TextView btnNo = (TextView) dialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        FrameLayout adplaceholder = (FrameLayout) dialog.findViewById(R.id.popup_adplaceholder_dialog);
        LinearLayout layoutContainer = (LinearLayout) dialog.findViewById(R.id.layoutContainer_dialog);

        // With no dialog ad loaded, the container is left as the layout defines it and the
        // placeholder stays empty.
        if (adloaded) {
            layoutContainer.setVisibility(View.VISIBLE);
            NativeAdView adview;
            // The flag picks the stored ad and the matching layout, following the kind last
            // delivered to refreshAd_dialog.
            if (isNativeInstall_dialog) {
                adview = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_popup_dialog, null);
                populateAppInstallAdView_dialog(loadedAppInstallAd_dialog, (NativeAppInstallAdView) adview);
            } else {
                adview = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.native_content_ads_dialog, null);
                populateContentAdView_dialog(loadedContentAd_dialog, (NativeContentAdView) adview);

            }
            // The placeholder is emptied first so it holds exactly one ad view.
            adplaceholder.removeAllViews();
            adplaceholder.addView(adview);
        }

        dialog.show();
    }

    //</editor-fold>

    //<editor-fold desc="Action_View Function">
    private void actionView(String url) {
        // Offline, no intent is attempted and a short toast is shown instead. Online, any failure
        // to start the intent, such as no app handling the URI, is swallowed silently.
        if (isConnectedToInternet()) {
            try {
                final Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse(url));
                startActivity(mIntent);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

    //</editor-fold>

    //<editor-fold desc="Permission 6.0">
    private boolean hasPermission(String permission) {
        // Below API 23 every permission counts as granted, because permissions were granted at
        // install time.
        if (isAboveLollipop()) {
            int res = ActivityCompat.checkSelfPermission(this, permission);
            return res == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private boolean isAboveLollipop() {
        // True for API 23 and above, where storage permissions must be granted at runtime.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;

    }

    //</editor-fold>
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only the first result is checked, which is the write permission because of the
            // request order in onClick. A denial or any other code does nothing.
            case REQUEST_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Granted: continue straight to MainActivity, as onClick does when the
                    // permission is already held.
                    startActivity(new Intent(first.this, MainActivity.class));


                    return;
                }
            }
        }
    }


    /**
     * The title feature and fullscreen flags are set before setContentView, because Android
     * rejects requestWindowFeature after content is added.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first);
        context = this;
        adLoadingLayout = (RelativeLayout) findViewById(R.id.ad_loading_layout);


        display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        // A third of the screen height pushes the start button block down. For example, a
        // 1920-pixel tall display gives 640 pixels of top padding.
        int topPadding = height / 3;
        // Must run after height is read above, because the loading cover is sized from it.
        setUpLoadingTimeAd();
        webView = (WebView) findViewById(R.id.webView);
        more = (Button) findViewById(R.id.btnMore);
        free = (Button) findViewById(R.id.btnFree);
        start = (Button) findViewById(R.id.start);
        startlayout = (LinearLayout) findViewById(R.id.startbuttonlayout);
        more.setOnClickListener(this);
        free.setOnClickListener(this);
        start.setOnClickListener(this);
        startlayout.setPadding(0, topPadding, 0, 0);
        // When this activity is not the root of its task it closes immediately. The interstitial
        // request issued above has already been sent by then.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        try {
            if (isConnectedToInternet()) {

                // The web view height is 66% of the screen width using integer math. For example,
                // 720 wide gives 47520 / 100 = 475 pixels.
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                // Changes the height to the specified *pixels*
                params.height = width * 66 / 100;
                webView.setLayoutParams(params);
                // JavaScript is enabled, and overview mode plus a wide viewport make the page
                // scale to the view's width.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.loadUrl(URL1);
                // A transparent background lets the screen behind show through the page margins.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                // Offline, the web view is removed from layout rather than left blank. Any
                // exception in this block is ignored and the screen carries on.
                webView.setVisibility(View.GONE);
            }
        } catch (Exception ae) {
        }

        // Mobile Ads is initialised here, after the interstitial request in setUpLoadingTimeAd has
        // already been issued.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        popupButton = (LinearLayout) findViewById(R.id.popupButton);
        frameLayout = (FrameLayout) findViewById(R.id.popup_adplaceholder);
        layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        popUpImageView = (ImageView) findViewById(R.id.popUpImageView);
        Bitmap moreAppsBitmap;


        // colapsed ad
        moreAppsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.more);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params1.width = (int) ((moreAppsBitmap.getWidth()) * 0.8);
        params1.height = (int) ((moreAppsBitmap.getWidth()) * 0.8);

        popUpImageView.setLayoutParams(params1);


        // The popup container stays INVISIBLE, keeping its space, until the popup button is
        // tapped.
        layoutContainer.setVisibility(View.INVISIBLE);
        popupButton.setOnClickListener(this);
        // Set before the ad requests so the pulse loops forever once a loaded popup ad starts it.
        animation.setRepeatCount(Animation.INFINITE);
        // Two independent requests: one for the popup button and one kept ready for the exit
        // dialog.
        refreshAd();
        refreshAd_dialog();

    }

    /**
     * Binds an app-install ad to the popup layout. Each asset view is registered and filled first,
     * and setNativeAd is called last with the fully prepared view.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {

        // The video end callback only defers to the default behaviour.
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));

        adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));

        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));

        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));

        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

        // Closing empties the placeholder, hides the container, clears the flag that blocks
        // onClick, and requests a fresh popup ad to re-arm the popup button.
        View closeButton = adView.findViewById(R.id.close_ad_popup);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                frameLayout.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                IsNativeAdVisible = false;
                refreshAd();
            }
        });


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // The view registered as the image view above is also used as the MediaView, and its
        // height is the screen height divided by 3.5. For example, 1920 / 3.5 = 548.57, truncated
        // to 548 pixels.
        MediaView view = (MediaView) adView.findViewById(R.id.popup_appinstall_image);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (display.getHeight() / 3.5F);
        view.setLayoutParams(layoutParams);
        adView.setMediaView(view);
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Dialog variant of the app-install binding using the _dialog view ids. It has no close
     * button, because the dialog's own buttons dismiss it.
     */
    private void populateAppInstallAdView_dialog(NativeAppInstallAd nativeAppInstallAd,
                                                 NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        // New wrap-content params with the computed height replace the layout's params for the
        // media view, so any RelativeLayout rules from the layout file are not kept.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = (int) (display.getHeight() / 3.5F);
        MediaView view = (MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog);
        view.setLayoutParams(layoutParams);
        adView.setMediaView(view);
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));

        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        adView.setNativeAd(nativeAppInstallAd);

    }


    /**
     * Requests one native ad for the popup. Whichever format arrives puts its icon on the popup
     * button, shows and enables the button, and starts the pulse animation.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                isNativeInstall = true;
                // The app-install icon drawable is taken as a BitmapDrawable to get the bitmap
                // shown in the popup button.
                Bitmap icon = ((BitmapDrawable) ad.getIcon().getDrawable()).getBitmap();
                popUpImageView.setImageBitmap(icon);
                loadedAppInstallAd = ad;
                popupButton.setVisibility(View.VISIBLE);
                popupButton.setEnabled(true);
                popupButton.startAnimation(animation);

            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

            @Override
            public void onContentAdLoaded(NativeContentAd nad) {
                isNativeInstall = false;
                // Content ads may lack a logo. The icon falls back to the bundled ad icon when the
                // logo or its drawable is null, or when any step throws, such as a non-bitmap
                // drawable.
                Bitmap icon = null;
                try {
                    if (nad.getLogo() != null && nad.getLogo().getDrawable() != null) {
                        icon = ((BitmapDrawable) nad.getLogo().getDrawable()).getBitmap();
                    }
                    if (icon == null) {
                        icon = BitmapFactory.decodeResource(first.this.getResources(), R.drawable.ic_action_ads);
                    }
                } catch (Exception e) {
                    if (icon == null) {
                        icon = BitmapFactory.decodeResource(first.this.getResources(), R.drawable.ic_action_ads);
                    }
                }


                popUpImageView.setImageBitmap(icon);
                loadedContentAd = nad;
                popupButton.setVisibility(View.VISIBLE);
                popupButton.setEnabled(true);
                popupButton.startAnimation(animation);

            }
        });

        // Video ads start muted. The same options are used for both native ad requests.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        // A failed load changes nothing, so after a close the popup button stays hidden until a
        // later refreshAd succeeds.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only stores the result and the kind. Nothing is drawn until exitConfirmDialog reads adloaded
     * and the stored ad.
     */
    private void refreshAd_dialog() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_DIALOG_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                adloaded = true;
                isNativeInstall_dialog = true;
                loadedAppInstallAd_dialog = ad;
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

            @Override
            public void onContentAdLoaded(NativeContentAd nad) {
                adloaded = true;
                isNativeInstall_dialog = false;
                loadedContentAd_dialog = nad;
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure clears adloaded, so the next exit dialog shows no ad even if an earlier
                // load had succeeded.
                adloaded = false;
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back closes an open popup ad and reloads it. Otherwise it hides a visible loading cover, and
     * only once the cover is gone does it open the exit dialog.
     */
    public void onBackPressed() {
        if (layoutContainer.getVisibility() == View.VISIBLE) {
            refreshAd();
            frameLayout.removeAllViews();
            layoutContainer.setVisibility(View.GONE);
            IsNativeAdVisible = false;

        } else {
            // A dialog ad request is sent on each back press in this branch and again just before
            // the dialog opens. Loads are asynchronous, so the dialog built now uses an ad from an
            // earlier load.
            refreshAd_dialog();
            if (adLoadingLayout.getVisibility() == View.GONE) {
                refreshAd_dialog();
                exitConfirmDialog();

            } else {
                adLoadingLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Every click is ignored while the popup ad is expanded or the loading cover is visible.
     */
    public void onClick(View v) {
        if (IsNativeAdVisible)
            return;
        if (adLoadingLayout.getVisibility() != View.VISIBLE) {
            if (IsNativeAdVisible)
                return;

            switch (v.getId()) {

                case R.id.start:

                    // When the read permission is missing, both storage permissions are requested,
                    // and onRequestPermissionsResult opens MainActivity if the first result is
                    // granted.
                    if (hasPermission(PERMISSIONS_STORAGE[0])) {
                        startActivity(new Intent(first.this, MainActivity.class));
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]
                                        {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    }


                    break;

                // Both store buttons go through actionView, which handles the offline case with a
                // toast.
                case R.id.btnMore:
                    String url;
                    url = "market://search?q=pub:Sample+Developer";
                    actionView(url);
                    break;

                case R.id.btnFree:
                    url = "market://search?q=pub:Example Studio";
                    actionView(url);
                    break;
                // Stops and resets the pulse, then hides and disables the button so it cannot be
                // tapped again. It shows the container, marks the popup as visible, and inflates
                // the stored ad of the kind isNativeInstall names.
                case R.id.popupButton:

                    animation.cancel();
                    animation.reset();
                    popupButton.clearAnimation();
                    popupButton.setVisibility(View.GONE);
                    popupButton.setEnabled(false);
                    layoutContainer.setVisibility(View.VISIBLE);
                    IsNativeAdVisible = true;


                    if (layoutContainer.getVisibility() == View.VISIBLE) {
                        NativeAdView adview;
                        // The layout and populate method must match the ad kind, because each
                        // populate method casts to its own ad view type.
                        if (isNativeInstall) {
                            adview = (NativeAppInstallAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_app_install_popup, null);
                            populateAppInstallAdView(loadedAppInstallAd, (NativeAppInstallAdView) adview);
                        } else {
                            adview = (NativeContentAdView) getLayoutInflater()
                                    .inflate(R.layout.native_content_ads, null);
                            populateContentAdView(loadedContentAd, (NativeContentAdView) adview);
                        }
                        frameLayout.removeAllViews();
                        frameLayout.addView(adview);
                    }
                    break;
            }
        }
    }

    /**
     * Covers the screen with the loading layout at full height and requests an interstitial that
     * shows itself as soon as it loads. Closing the interstitial or a load failure hides the
     * cover.
     */
    private void setUpLoadingTimeAd() {
        adLoadingLayout = (RelativeLayout) findViewById(R.id.ad_loading_layout);
        adLoadingLayout.setVisibility(View.VISIBLE);
        // The cover height is set to the display height read in onCreate, so it must be set before
        // this call.
        ViewGroup.LayoutParams layoutParams = adLoadingLayout.getLayoutParams();
        layoutParams.height = height;
        adLoadingLayout.setLayoutParams(layoutParams);
        mInterstitialAdloading = new InterstitialAd(this);
        mInterstitialAdloading.setAdUnitId(LOADING_FULLSCREEN_AD_ID);
        mInterstitialAdloading.setAdListener(new AdListener() {
            public void onAdClosed() {
                adLoadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adLoadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // onStop sets the field to null, so an interstitial that finishes loading
                    // after the activity stops is not shown.
                    if (mInterstitialAdloading != null) {
                        if (mInterstitialAdloading.isLoaded()) {
                            mInterstitialAdloading.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The request is kept in a field, and the load is asynchronous. The listener above drives
        // every later step.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAdloading.loadAd(adRequest);
    }


    /**
     * Binds a content ad to the popup layout. The image height is screen height / 3.5, the logo is
     * hidden when absent, and the close button works as in the app-install popup.
     */
    private void populateContentAdView(NativeContentAd nad, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));

        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));

        ImageView iv = (ImageView) adView.findViewById(R.id.contentAdsImage);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = (int) (display.getHeight() / 3.5F);
        iv.setLayoutParams(layoutParams);
        adView.setImageView(iv);

        adView.setCallToActionView(adView.findViewById(R.id.contentAction));

        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

        View closeButton = adView.findViewById(R.id.close_ad_content);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                frameLayout.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                IsNativeAdVisible = false;
                refreshAd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nad.getHeadline());
        ((TextView) adView.getBodyView()).setText(nad.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nad.getCallToAction());
        // A null logo hides the logo view. Otherwise the logo drawable is shown and made visible,
        // because the view may have been hidden.
        NativeAd.Image logoImage = nad.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Only the first image is shown. An empty list leaves the image view as the layout defines
        // it.
        if (nad.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nad.getImages().get(0).getDrawable());

        }
        adView.setNativeAd(nad);
    }

    /**
     * Dialog variant of the content binding. The same computed height is applied through new
     * RelativeLayout params, and there is no close handler.
     */
    private void populateContentAdView_dialog(NativeContentAd nad, NativeContentAdView adView) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = (int) (display.getHeight() / 3.5F);
        View view = adView.findViewById(R.id.contentAdsImage_dialog);
        view.setLayoutParams(layoutParams);
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));
        ((TextView) adView.getHeadlineView()).setText(nad.getHeadline());
        ((TextView) adView.getBodyView()).setText(nad.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nad.getCallToAction());
        NativeAd.Image logoImage = nad.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        if (nad.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nad.getImages().get(0).getDrawable());

        }
        // setNativeAd comes last, after every asset view is registered and filled.
        adView.setNativeAd(nad);
    }

    //<editor-fold desc="OnStop">
    protected void onStop() {
        super.onStop();
        try {
            adLoadingLayout.setVisibility(View.GONE);
            mInterstitialAdloading = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>
}
