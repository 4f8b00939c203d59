// Stand-in for Google's mobile ads SDK: no ad service here; see README.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    // Test hook: ads that loads may serve (InterstitialAd.class for an interstitial, or a
    // NativeAppInstallAd / NativeContentAd); any other load is a no-fill. Tests clear it.
    public static final List<Object> SERVED = new ArrayList<>();

    public static void initialize(Context context, String appId) {
    }
}
