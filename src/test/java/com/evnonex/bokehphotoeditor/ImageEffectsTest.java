/*
 * Robolectric tests of the ImageEffects screen as it is reached from PhotoEditor. effects() opens
 * the editor on a 400x300 JPEG, taps the effects button, checks the request and builds
 * ImageEffects from the intent it started. VIEWS and CHAIN pair thumbnail k with the filter class
 * expected after tapping it, so both must keep the same order and the same length of 23. The
 * helpers read the private fields gpuImage, mFilter and mCurrentBitmap through reflection, so
 * renaming those fields breaks the tests.
 */
package com.evnonex.bokehphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Native graphics mode gives real pixel values for getPixel and for decoded JPEG sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEffectsTest {

    static final int[] VIEWS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.image11, R.id.image12, R.id.image13,
            R.id.image14, R.id.image15, R.id.image16, R.id.image17, R.id.image18, R.id.image19,
            R.id.image20, R.id.image21, R.id.image22, R.id.sepia};
    /**
     * Follows the order of EffectLoader.load cases 1 to 23.
     */
    static final Class<?>[] CHAIN = {m.class, k.class, an.class, ac.class, x.class, f.class, y.class,
            av.class, aw.class, b.class, s.class, ao.class, GPUImageFilterGroup.class, as.class, u.class, aa.class,
            GPUImageMonochromeFilter.class, al.class, GPUImageRGBFilter.class, GPUImageWhiteBalanceFilter.class,
            GPUImageVignetteFilter.class, ba.class, au.class};

    PhotoEditor editor;
    /**
     * Kept so that the test can later hand the screen's result back to the editor through
     * receiveResult.
     */
    ShadowActivity.IntentForResult started;

    ImageEffects effects() throws Exception {
        editor = PhotoEditorTest.editor(PhotoEditorTest.jpeg(400, 300, ExifInterface.ORIENTATION_NORMAL));
        editor.findViewById(R.id.effects_btn).performClick();
        started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(ImageEffects.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("myImage", started.intent.getStringExtra("image"));
        return Robolectric.buildActivity(ImageEffects.class, started.intent).setup().get();
    }

    /**
     * Samples the diagonal point (xy, xy) of a thumbnail, where the frame colour shows.
     */
    static int pixel(ImageEffects a, int view, int xy) {
        ImageView v = a.findViewById(view);
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(xy, xy);
    }

    static Object filter(ImageEffects a) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(a, "gpuImage"), "mFilter");
    }

    /** Thumbnails framed white, the tapped one magenta with the k-th chain filter; Apply returns the picture. */
    @Test
    public void thumbnailsSelectChainFiltersAndApplyReturnsPicture() throws Exception {
        ImageEffects a = effects();
        Bitmap source = ReflectionHelpers.getField(ReflectionHelpers.getField(a, "gpuImage"), "mCurrentBitmap");
        assertEquals(editor.currentBitmap.getWidth(), source.getWidth());
        assertEquals(editor.currentBitmap.getHeight(), source.getHeight());
        for (int k = 0; k < 23; k++) {
            assertEquals(Color.WHITE, pixel(a, VIEWS[k], 0));
            assertEquals(Color.WHITE, pixel(a, VIEWS[k], 4));
        }
        // k runs to 23, so the 24th tap wraps to VIEWS[0]. This checks that reselecting the first
        // thumbnail works and that the last one, VIEWS[22], goes back to white.
        for (int k = 0; k <= 23; k++) {
            a.findViewById(VIEWS[k % 23]).performClick();
            assertEquals(Color.MAGENTA, pixel(a, VIEWS[k % 23], 0));
            assertEquals(Color.MAGENTA, pixel(a, VIEWS[k % 23], 2));
            // The magenta frame reaches offset 2 but not offset 3.
            assertEquals(Color.WHITE, pixel(a, VIEWS[k % 23], 3));
            if (k > 0) assertEquals(Color.WHITE, pixel(a, VIEWS[k - 1], 0));
            assertEquals(CHAIN[k % 23], filter(a).getClass());
        }

        a.findViewById(R.id.Apply_btn).performClick();
        assertTrue(a.isFinishing());
        // 3 is the result code the editor accepts together with request code 1.
        assertEquals(3, shadowOf(a).getResultCode());
        File out = new File(shadowOf(a).getResultIntent().getData().getPath());
        assertEquals(new File(TempStorage.tempDir), out.getParentFile());
        assertEquals(source.getWidth(), BitmapFactory.decodeFile(out.getPath()).getWidth());
        Bitmap before = editor.currentBitmap;
        shadowOf(editor).receiveResult(started.intent, 3, shadowOf(a).getResultIntent());
        assertNotSame(before, editor.currentBitmap);
        assertSame(editor.currentBitmap, PhotoEditorTest.shown(editor, "gpuImageView"));
    }

    /** The seek bar sets the chosen filter's strength across its range and leaves others alone. */
    @Test
    public void seekBarSetsStrengthOfChosenFilterOnly() throws Exception {
        ImageEffects a = effects();
        SeekBar bar = a.findViewById(R.id.Bar_progress);
        bar.setProgress(40);
        // Moving the bar before any thumbnail is tapped must not fail while no filter is set.
        assertNull(filter(a));

        a.findViewById(R.id.one).performClick();
        m firstEffect = (m) filter(a);
        bar.setProgress(0);
        assertEquals(0f, firstEffect.getValue(), 1e-4);
        bar.setProgress(25);
        // 25 / 100 of the 0..2 range is 0.5.
        assertEquals(0.5f, firstEffect.getValue(), 1e-4);
        bar.setProgress(100);
        assertEquals(2f, firstEffect.getValue(), 1e-4);
        // Tapping the selected thumbnail again keeps the same filter instance and its value of 2.
        a.findViewById(R.id.one).performClick();
        assertSame(firstEffect, filter(a));
        assertEquals(2f, firstEffect.getValue(), 1e-4);

        a.findViewById(R.id.four).performClick();
        ac fourthEffect = (ac) filter(a);
        bar.setProgress(0);
        assertEquals(0f, fourthEffect.getValue(), 1e-4);
        bar.setProgress(100);
        assertEquals(100f, fourthEffect.getValue(), 1e-4);
        // After the switch, the bar moves only the current filter; the first filter stays at 2.
        assertEquals(2f, firstEffect.getValue(), 1e-4);

        a.findViewById(R.id.two).performClick();
        bar.setProgress(30);
        // k has no range in FilterIntensity, so the bar leaves it unchanged and the old filter
        // keeps 100.
        assertTrue(filter(a) instanceof k);
        assertEquals(100f, fourthEffect.getValue(), 1e-4);
    }

    /** An image name that can't be opened closes the screen with a message. */
    @Test
    public void unreadableImageClosesScreen() {
        // The "image" extra names a file that does not exist.
        ImageEffects a = Robolectric.buildActivity(ImageEffects.class,
                new Intent().putExtra("image", "missing")).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
    }
}
