/*
 * Robolectric tests of PhotoEditor plus the helpers that the other editor tests reuse. jpeg()
 * writes a test picture with a chosen EXIF orientation, editor() builds the activity with or
 * without an "image" extra, and shown() reads the bitmap that the named GPU view holds. The tests
 * cover scaling and EXIF rotation, the result returned by Done, refusing input that is not an
 * image, and which result pairs replace the current picture.
 */
package com.evnonex.bokehphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {

    /**
     * Left half red, right half blue, so the colours at known points reveal the rotation.
     */
    static String jpeg(int w, int h, int orientation) throws Exception {
        File f = File.createTempFile("pic", ".jpg", Environment.getExternalStorageDirectory());
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.BLUE);
            Paint red = new Paint();
            red.setColor(Color.RED);
            new Canvas(bmp).drawRect(0, 0, w / 2f, h, red);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation tag is set after compress, and saveAttributes rewrites the file with it.
        ExifInterface exif = new ExifInterface(f.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return f.getPath();
    }

    static PhotoEditor editor(String path) {
        Intent i = new Intent();
        if (path != null) i.putExtra("image", path);
        return Robolectric.buildActivity(PhotoEditor.class, i).setup().get();
    }

    static Bitmap shown(Object activity, String gpuField) {
        Object gpu = ReflectionHelpers.getField(activity, gpuField);
        return ReflectionHelpers.getField(gpu, "mCurrentBitmap");
    }

    /** The picture is scaled to its bound, turned by EXIF and Done returns it as a JPEG. */
    @Test
    public void showsScaledRotatedPictureAndDoneReturnsJpeg() throws Exception {
        PhotoEditor e = editor(jpeg(400, 300, ExifInterface.ORIENTATION_ROTATE_90));
        // Example: a 1080 px wide display gives (int) (1080 / 1.1) = 981.
        int bound = (int) (e.getResources().getDisplayMetrics().widthPixels / 1.1f);
        Bitmap b = e.currentBitmap;
        assertSame(b, shown(e, "gpuImageView"));
        // Turned by 90 degrees, the 400x300 picture becomes 300x400, so its longer side, the
        // height, is scaled to the bound and the width becomes bound * 300 / 400.
        assertEquals(bound, b.getHeight());
        assertEquals((int) (bound * 0.75f), b.getWidth());
        // A 90 degree turn puts the red left half on top. The tolerance of 30 allows for JPEG
        // drift.
        assertEquals(255, Color.red(b.getPixel(b.getWidth() / 2, 5)), 30);
        assertEquals(255, Color.blue(b.getPixel(b.getWidth() / 2, b.getHeight() - 5)), 30);

        e.findViewById(R.id.done_btn).performClick();
        assertTrue(e.isFinishing());
        // 14 is the result code Done sets.
        assertEquals(14, shadowOf(e).getResultCode());
        File out = new File(shadowOf(e).getResultIntent().getData().getPath());
        assertEquals(new File(TempStorage.tempDir), out.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        assertEquals(b.getWidth(), saved.getWidth());
        assertEquals(b.getHeight(), saved.getHeight());
    }

    /** A file that is not an image is refused; without "image" the screen stays open and empty, and Done returns nothing. */
    @Test
    public void notAnImageFinishesAndNoImageStaysEmpty() throws Exception {
        File txt = new File(Environment.getExternalStorageDirectory(), "note.txt");
        try (FileWriter w = new FileWriter(txt)) {
            w.write("not a picture");
        }
        PhotoEditor e = editor(txt.getPath());
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());

        PhotoEditor empty = editor(null);
        assertFalse(empty.isFinishing());
        assertNull(empty.currentBitmap);
        assertNull(shown(empty, "gpuImageView"));
        empty.findViewById(R.id.done_btn).performClick();
        assertFalse(empty.isFinishing());
        // The Done refusal uses a different toast text from the load refusal.
        assertEquals("Image not Supported", ShadowToast.getTextOfLatestToast());
    }

    /** Jobs 2 and 4: only the effect (1, 3) and overlay (5, 6) pairs with a readable picture replace the current one. */
    @Test
    public void otherResultsKeepCurrentPicture() throws Exception {
        PhotoEditor e = editor(jpeg(300, 400, ExifInterface.ORIENTATION_NORMAL));
        Bitmap before = e.currentBitmap;
        Intent other = new Intent().setData(Uri.fromFile(new File(jpeg(50, 40, ExifInterface.ORIENTATION_NORMAL))));
        // Mismatched pairs (1, 6) and (5, 3), an intent with no data, and a null intent must all
        // leave the picture unchanged.
        shadowOf(e).callOnActivityResult(1, 6, other);
        shadowOf(e).callOnActivityResult(5, 3, other);
        shadowOf(e).callOnActivityResult(1, 3, new Intent());
        shadowOf(e).callOnActivityResult(5, 6, null);
        assertSame(before, e.currentBitmap);
        assertSame(before, shown(e, "gpuImageView"));
    }
}
