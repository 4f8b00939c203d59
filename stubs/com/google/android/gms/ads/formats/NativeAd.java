// Stand-in for Google's mobile ads SDK: no ad service here; see README.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Every getter returns the text given to the constructor; no ad is loaded from any service.
 */
public abstract class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
