/*
 * Robolectric tests drive MainActivity, the frame chooser, with synthetic flings, frame taps and
 * back presses. They check the shown ViewFlipper page and its dot, the started activity, and the
 * interstitials. Ads come from the static MobileAds.SERVED list, which a test sets before its
 * activity starts. Posted work, such as ad loads, runs only when the main looper idles, which
 * start and fling both do before returning.
 */
package com.evnonex.picframefx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Event time base shared by fling: each gesture starts 5000 ms after the last, so successive
     * gestures lie well apart in time.
     */
    private long clock;

    /**
     * MobileAds.SERVED is static and outlives each test, so it is emptied here to keep one test's
     * ads from filling the next.
     */
    @After
    public void clearAds() {
        MobileAds.SERVED.clear();
    }

    /** Frame chooser: flings page the flipper both ways, wrapping, and light the page's dot; stray gestures do nothing. */
    @Test
    public void flingsPageFramesAndLightTheirDot() {
        MainActivity a = start();
        assertPage(a, 0);
        // Three gestures that must all leave page 0: 100 px in 20 ms, 200 px over 1500 ms, and one
        // moving 260 px down against 200 px across.
        fling(a, -100, 0, 20);
        fling(a, 200, 0, 1500);
        fling(a, -200, 260, 40);
        assertPage(a, 0);
        // Four left flings step through pages 1, 2 and 3, then wrap from the last page back to 0.
        for (int i = 1; i <= 4; i++) {
            fling(a, -200, 0, 40);
            assertPage(a, i % 4);
        }
        // Right flings from page 0 wrap first to page 3, then step down to 0.
        for (int i = 3; i >= 0; i--) {
            fling(a, 200, 0, 40);
            assertPage(a, i);
        }
    }

    /** Frame chooser: tapping a frame opens the collage with its number; with no ads served nothing shows and back finishes. */
    @Test
    public void frameTapOpensCollageAndBackFinishesWithoutAds() {
        MainActivity a = start();
        a.findViewById(R.id.Image7).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(secondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("value", 0));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Interstitials: shown after a frame tap and reloaded; the back-press one is shown once and never reloaded. */
    @Test
    public void servedInterstitialsShowOnTapAndOnceOnBack() {
        MobileAds.SERVED.add(InterstitialAd.class);
        MainActivity a = start();
        InterstitialAd tap = ReflectionHelpers.getField(a, "interstitial");
        InterstitialAd back = ReflectionHelpers.getField(a, "interstitialBackPress");
        assertTrue(tap.isLoaded() && back.isLoaded());
        a.findViewById(R.id.Image3).performClick();
        assertFalse(tap.isLoaded());
        idle();
        assertTrue(tap.isLoaded());
        a.onBackPressed();
        idle();
        assertFalse(back.isLoaded());
        assertTrue(a.isFinishing());
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fling(MainActivity a, float dx, float dy, int ms) {
        // Starts at x 260 for a left fling and at 60 for a right one. With dx -200 over 40 ms, the
        // moves land on 210, 160, 110 and 60, and the up event comes at 60.
        float x = dx < 0 ? 260 : 60;
        long down = clock += 5000;
        a.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int t = 10; t <= ms; t += 10) {
            a.dispatchTouchEvent(MotionEvent.obtain(down, down + t, MotionEvent.ACTION_MOVE, x + dx * t / ms, 100 + dy * t / ms, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, x + dx, 100 + dy, 0));
        idle();
    }

    private static void assertPage(MainActivity a, int page) {
        assertEquals(page, ((ViewFlipper) a.findViewById(R.id.flipper)).getDisplayedChild());
        int[] dots = {R.id.firstimage, R.id.secondimage, R.id.thirdimage, R.id.fourthimage};
        for (int i = 0; i < 4; i++) {
            ImageView dot = a.findViewById(dots[i]);
            assertTrue(((BitmapDrawable) dot.getDrawable()).getBitmap().sameAs(i == page ? a.currentDot : a.otherDot));
        }
    }
}
