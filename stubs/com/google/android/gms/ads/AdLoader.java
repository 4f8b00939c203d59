// Stand-in for Google's mobile ads SDK: no ad service here; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The real loader requests an ad for its unit id from the ad network. This one instead serves
     * the first MobileAds.SERVED entry that has a matching listener, or reports
     * ERROR_CODE_NO_FILL, on the main looper.
     */
    public void loadAd(AdRequest request) {
        Object found = null;
        for (Object served : MobileAds.SERVED) {
            if (served instanceof NativeAppInstallAd && builder.installListener != null
                    || served instanceof NativeContentAd && builder.contentListener != null) {
                found = served;
                break;
            }
        }
        Object ad = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad instanceof NativeAppInstallAd) {
                builder.installListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
            } else if (ad instanceof NativeContentAd) {
                builder.contentListener.onContentAdLoaded((NativeContentAd) ad);
            } else {
                builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            installListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
