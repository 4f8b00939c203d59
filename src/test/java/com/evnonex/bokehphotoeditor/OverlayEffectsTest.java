/*
 * Robolectric tests of the OverlayEffects screen, opened from PhotoEditor's overlay button with
 * request code 5. The main test taps each of the 23 gallery items and checks that
 * OverlayEffects.selectedOverlay and the blend filter's bitmap both match drawable overlay1 to
 * overlay23. It then applies the result and feeds it back to the editor. The second test starts
 * the screen from an editor that has no picture. Private fields are read through reflection, so
 * their names are part of what the tests depend on.
 */
package com.evnonex.bokehphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayEffectsTest {

    /** Each gallery item puts its overlay on the picture; Apply returns it to the editor. */
    @Test
    public void galleryItemsBlendTheirOverlayAndApplyReturnsPicture() throws Exception {
        PhotoEditor editor = PhotoEditorTest.editor(PhotoEditorTest.jpeg(300, 400, ExifInterface.ORIENTATION_NORMAL));
        editor.findViewById(R.id.overlay_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The overlay screen uses request code 5, and its result code of 6 is the pair the editor
        // accepts.
        assertEquals(5, started.requestCode);
        assertEquals(OverlayEffects.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("myImage", started.intent.getStringExtra("image"));
        OverlayEffects a = Robolectric.buildActivity(OverlayEffects.class, started.intent).setup().get();
        // mCurrentBitmap on the GPU view is the picture the screen received.
        Object gpu = ReflectionHelpers.getField(a, "gpuImageView");
        Bitmap source = ReflectionHelpers.getField(gpu, "mCurrentBitmap");
        assertEquals(editor.currentBitmap.getHeight(), source.getHeight());

        Gallery gallery = a.findViewById(R.id.Overlay_Gal1);
        assertEquals(23, gallery.getAdapter().getCount());
        for (int n = 0; n < 23; n++) {
            // Gallery position n shows drawable overlay(n + 1).
            gallery.performItemClick(gallery.getAdapter().getView(n, null, gallery), n, n);
            int overlay = a.getResources().getIdentifier("overlay" + (n + 1), "drawable", a.getPackageName());
            assertEquals(overlay, OverlayEffects.selectedOverlay);
            Bitmap blended = ((GPUImageOverlayBlendFilter) ReflectionHelpers.getField(gpu, "mFilter")).getBitmap();
            Bitmap expected = BitmapFactory.decodeResource(a.getResources(), overlay);
            assertEquals(expected.getWidth(), blended.getWidth());
            // sameAs compares pixels, so the filter must hold exactly the decoded resource.
            assertTrue(expected.sameAs(blended));
        }

        a.findViewById(R.id.Apply_btn).performClick();
        assertTrue(a.isFinishing());
        assertEquals(6, shadowOf(a).getResultCode());
        File out = new File(shadowOf(a).getResultIntent().getData().getPath());
        assertEquals(source.getHeight(), BitmapFactory.decodeFile(out.getPath()).getHeight());
        Bitmap before = editor.currentBitmap;
        // Hands the result back, as the system would, to check that the editor swaps in the new
        // picture.
        shadowOf(editor).receiveResult(started.intent, 6, shadowOf(a).getResultIntent());
        assertNotSame(before, editor.currentBitmap);
        assertSame(editor.currentBitmap, PhotoEditorTest.shown(editor, "gpuImageView"));
    }

    /** When the editor had no picture to hand on, the screen closes with a message. */
    @Test
    public void missingPictureClosesScreen() {
        // Without an "image" extra the editor stays open with no picture, yet the overlay button
        // still starts the screen.
        PhotoEditor editor = PhotoEditorTest.editor(null);
        editor.findViewById(R.id.overlay_btn).performClick();
        // getNextStartedActivity also returns activities that were started for a result.
        Intent started = shadowOf(editor).getNextStartedActivity();
        OverlayEffects a = Robolectric.buildActivity(OverlayEffects.class, started).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
    }
}
