/*
 * Holds four static string constants used as AdMob app and ad-unit identifiers; the class has no
 * state or methods.
 */
package com.evnonex.picframefx;

public class AdUtils {
  public static final String INTERSTITIAL_AD= "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static final String ADMOB_AD_UNIT_ID_DIALOG = "YOUR_ADMOB_DIALOG_AD_UNIT_ID";
}
