// Stand-in for Google's mobile ads SDK: no ad service here; see README.
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeContentAd extends NativeAd {
    private final Image logo;
    private final List<Image> images;

    public NativeContentAd(String headline, String body, String callToAction, Image logo,
            List<Image> images) {
        super(headline, body, callToAction);
        this.logo = logo;
        this.images = images;
    }

    public Image getLogo() {
        return logo;
    }

    /**
     * Returns the constructor's list itself, null included, rather than images loaded from an ad.
     */
    public List<Image> getImages() {
        return images;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
