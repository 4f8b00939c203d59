/*
 * Robolectric tests of the start screen, the activity class first. Tests queue ads in the shared
 * MobileAds.SERVED list before building the activity, and tearDown empties the list so that ads do
 * not carry over between tests. Private helpers wrap the lookups that repeat: finding views,
 * clicks, the next started intent, text and idling the main looper. Idling runs the posted tasks
 * that, for example, bring the popup button back after an ad is closed.
 */
package com.evnonex.picframefx;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    /**
     * The store searches More and Free must open; the exit dialog's Yes opens FREE as well.
     */
    private static final String MORE = "market://search?q=pub:Sample+Developer";
    private static final String FREE = "market://search?q=pub:Example Studio";

    /**
     * SERVED is static, so ads left in it would show up in later tests.
     */
    @After
    public void tearDown() {
        MobileAds.SERVED.clear();
    }

    /** The loading overlay goes without an ad, and lifts after a served interstitial closes. */
    @Test
    public void loadingOverlay() {
        grantRead();
        first a = start();
        assertEquals(View.GONE, v(a, R.id.ad_loading_layout).getVisibility());
        click(a, R.id.start);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.btnMore);
        assertEquals(MORE, next(a).getDataString());
        click(a, R.id.btnFree);
        assertEquals(FREE, next(a).getDataString());

        MobileAds.SERVED.add(InterstitialAd.class);
        // Built only through resume, without the postCreate and visible steps of setup(); with an
        // interstitial queued, the loading overlay stays up.
        first b = resumed();
        assertEquals(View.VISIBLE, v(b, R.id.ad_loading_layout).getVisibility());
        click(b, R.id.start);
        // While the ad is pending, Start launches nothing until the looper idles.
        assertNull(next(b));
        idle();
        assertEquals(View.GONE, v(b, R.id.ad_loading_layout).getVisibility());
        click(b, R.id.start);
        assertEquals(MainActivity.class.getName(), next(b).getComponent().getClassName());
    }

    /** Start opens the editor when read storage is granted, otherwise after the request is granted. */
    @Test
    public void startWithPermission() {
        first a = start();
        click(a, R.id.start);
        // Without read permission, the Start click starts an intent with no component and requests
        // permissions.
        assertNull(next(a).getComponent());
        List<String> asked = List.of(shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(READ_EXTERNAL_STORAGE) && asked.contains(WRITE_EXTERNAL_STORAGE));
        String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        a.onRequestPermissionsResult(1, perms, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        // Denied grants and an empty result both start nothing; only a granted result opens
        // MainActivity.
        a.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(next(a));
        a.onRequestPermissionsResult(1, perms, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** More and Free open their store searches only online; offline they toast and the web view is gone. */
    @Test
    public void moreAndFreeNeedNetwork() {
        assertEquals(View.VISIBLE, v(start(), R.id.webView).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are reported as disconnected.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        first a = start();
        assertEquals(View.GONE, v(a, R.id.webView).getVisibility());
        click(a, R.id.btnMore);
        click(a, R.id.btnFree);
        assertNull(next(a));
        assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    /** Back lifts the loading overlay, then opens the exit dialog; No closes the app, Yes opens the store search and closes, with the served ad shown. */
    @Test
    public void exitDialog() {
        // On the loading overlay, Back only hides the overlay and opens no dialog.
        first loading = resumed();
        loading.onBackPressed();
        assertEquals(View.GONE, v(loading, R.id.ad_loading_layout).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        first a = start();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // With no ad served, the dialog's ad container stays hidden.
        assertEquals(View.GONE, d.findViewById(R.id.layoutContainer_dialog).getVisibility());
        d.findViewById(R.id.btnNo).performClick();
        assertFalse(d.isShowing());
        assertNull(next(a));
        assertTrue(a.isFinishing());

        MobileAds.SERVED.add(new NativeAppInstallAd("Head", "Body", "Get", image()));
        first b = start();
        b.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutContainer_dialog).getVisibility());
        ViewGroup holder = d.findViewById(R.id.popup_adplaceholder_dialog);
        assertEquals(1, holder.getChildCount());
        assertEquals("Head", text(holder, R.id.popup_appinstall_headline_dialog));
        d.findViewById(R.id.btnYes).performClick();
        assertEquals(FREE, next(b).getDataString());
        assertTrue(b.isFinishing());
    }

    /** An app-install ad shows behind the popup button; close and back hide it and fetch a new one. */
    @Test
    public void appInstallPopup() {
        grantRead();
        NativeAd.Image icon = image();
        MobileAds.SERVED.add(new NativeAppInstallAd("Head", "Body", "Get", icon));
        first a = start();
        assertEquals(View.VISIBLE, v(a, R.id.popupButton).getVisibility());
        assertTrue(((BitmapDrawable) ((ImageView) v(a, R.id.popUpImageView)).getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) icon.getDrawable()).getBitmap()));
        View ad = open(a);
        assertEquals("Head", text(ad, R.id.popup_appinstall_headline));
        assertEquals("Body", text(ad, R.id.popup_appinstall_body));
        assertEquals("Get", text(ad, R.id.popup_appinstall_call_to_action));
        assertEquals(icon.getDrawable(), ((ImageView) ad.findViewById(R.id.popup_appinstall_app_icon)).getDrawable());
        click(a, R.id.start);
        assertNull(next(a));

        // Replaces the queued ad so that the reload after closing returns "Next".
        MobileAds.SERVED.set(0, new NativeAppInstallAd("Next", "B", "C", image()));
        ad.findViewById(R.id.close_ad_popup).performClick();
        assertClosedThenBack(a);
        assertEquals("Next", text(open(a), R.id.popup_appinstall_headline));
        a.onBackPressed();
        // Back while the popup is open closes the popup instead of opening the exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertClosedThenBack(a);
        click(a, R.id.start);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** A content ad without a logo uses the bundled icon, shows its texts, and its close fetches a new one. */
    @Test
    public void contentPopup() {
        NativeAd.Image picture = image();
        // The null logo leaves contentAdsLogo hidden, and the bundled ic_action_ads icon is used
        // on the popup button.
        MobileAds.SERVED.add(new NativeContentAd("Head", "Body", "Go", null, List.of(picture)));
        first a = start();
        assertEquals(View.VISIBLE, v(a, R.id.popupButton).getVisibility());
        Bitmap bundled = BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_action_ads);
        assertTrue(((BitmapDrawable) ((ImageView) v(a, R.id.popUpImageView)).getDrawable()).getBitmap()
                .sameAs(bundled));
        View ad = open(a);
        assertEquals("Head", text(ad, R.id.contentAdsTitle));
        assertEquals("Body", text(ad, R.id.contentAdsBody));
        assertEquals("Go", text(ad, R.id.contentAction));
        assertEquals(View.GONE, ad.findViewById(R.id.contentAdsLogo).getVisibility());
        assertEquals(picture.getDrawable(), ((ImageView) ad.findViewById(R.id.contentAdsImage)).getDrawable());
        ad.findViewById(R.id.close_ad_content).performClick();
        assertClosedThenBack(a);
        a.onBackPressed();
        ViewGroup holder = ShadowDialog.getLatestDialog().findViewById(R.id.popup_adplaceholder_dialog);
        assertEquals("Head", text(holder, R.id.contentAdsTitle_dialog));
    }

    private static first start() {
        return Robolectric.buildActivity(first.class).setup().get();
    }

    /**
     * Stops after resume, skipping the postCreate and visible steps of setup().
     */
    private static first resumed() {
        return Robolectric.buildActivity(first.class).create().start().resume().get();
    }

    /**
     * Opens the popup and returns the single ad view inflated into its placeholder.
     */
    private static View open(first a) {
        click(a, R.id.popupButton);
        assertEquals(View.GONE, v(a, R.id.popupButton).getVisibility());
        assertEquals(View.VISIBLE, v(a, R.id.layoutContainer).getVisibility());
        ViewGroup holder = (ViewGroup) v(a, R.id.popup_adplaceholder);
        assertEquals(1, holder.getChildCount());
        return holder.getChildAt(0);
    }

    /**
     * After a close, the container is hidden and emptied. The popup button reappears only once the
     * main looper runs the reload.
     */
    private static void assertClosedThenBack(first a) {
        assertEquals(View.GONE, v(a, R.id.layoutContainer).getVisibility());
        assertEquals(0, ((ViewGroup) v(a, R.id.popup_adplaceholder)).getChildCount());
        assertEquals(View.GONE, v(a, R.id.popupButton).getVisibility());
        idle();
        assertEquals(View.VISIBLE, v(a, R.id.popupButton).getVisibility());
    }

    /**
     * A blank 10x10 bitmap is enough for sameAs and for drawable identity checks.
     */
    private static NativeAd.Image image() {
        return new NativeAd.Image(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Grants read only, not write.
     */
    private static void grantRead() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(READ_EXTERNAL_STORAGE);
    }

    private static View v(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task queued on the main looper, including posted ad callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
