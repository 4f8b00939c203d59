/*
 * Robolectric tests with native graphics drive secondActivity, the collage screen. They cover
 * picking and placing pictures, saving and recreating state, colouring and sharing the frame,
 * cleanup on back, the native-ad popup, and every frame layout value. Most tests open frame value
 * 1 with four slots and use fill, which skips the picker and editor by delivering editor results
 * directly. Ads come from MobileAds.SERVED, and the Media provider records gallery deletes; both
 * are static and emptied after each test.
 */
package com.evnonex.picframefx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnonex.bokehphotoeditor.PhotoEditor;
import com.evnonex.bokehphotoeditor.TempStorage;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.photo.sharekit.Photoshare;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondActivityTest {

    /**
     * URIs the Media provider was asked to delete; static because Robolectric creates the provider
     * instance itself.
     */
    static final List<Uri> DELETED = new ArrayList<>();
    /**
     * The four slot views of frame value 1, the value these tests open.
     */
    static final int[] SLOTS = {R.id.pic1_one, R.id.pic1_two, R.id.pic1_three, R.id.pic1_four};
    /**
     * Field names on secondActivity looked up by currentbtn. Index 0 is the empty string, so
     * currentbtn values 1 to 9 map to one through nine.
     */
    private static final String[] SLOT = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

    /**
     * Gallery provider registered under the authority media by backCleansUp. A query whose first
     * argument ends in a.jpg finds one row with _id 7, and any other query finds none. Each delete
     * is recorded in DELETED and reports one row removed.
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            if (a[0].endsWith("a.jpg")) c.addRow(new Object[]{7L});
            return c;
        }
        public int delete(Uri u, String s, String[] a) { DELETED.add(u); return 1; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void clear() {
        MobileAds.SERVED.clear();
        DELETED.clear();
    }

    /**
     * Opens frame value 1 and idles, so posted ad loads finish before the test acts.
     */
    private secondActivity start() {
        Intent i = new Intent().putExtra("value", 1);
        secondActivity a = Robolectric.buildActivity(secondActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a blank ARGB bitmap as a quality-90 JPEG, 40 × 30 unless a size is given, creating
     * the folder first.
     */
    private static File jpeg(File dir, String name) throws Exception {
        return jpeg(dir, name, 40, 30);
    }

    private static File jpeg(File dir, String name, int w, int h) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static File ext(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * Places the same 400 × 300 picture into each listed slot: a tap selects the slot, then an
     * editor result with request code 2 is delivered directly. The looper clock moves a second
     * before each tap, because a quick repeated tap is expected to be ignored.
     */
    private static void fill(secondActivity a, int... slots) throws Exception {
        Uri u = Uri.fromFile(jpeg(ext("in"), "p.jpg", 400, 300));
        for (int id : slots) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            a.findViewById(id).performClick();
            shadowOf(a).callOnActivityResult(2, 14, new Intent().setData(u));
        }
        // The taps also started pickers; dropping them means later assertions see only starts made
        // after fill.
        shadowOf(a).clearNextStartedActivities();
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, with real sleeps and looper idles, until a start
     * for result or a toast appears. It returns the next start for result, or null when there is
     * none, as after a toast.
     */
    private static IntentForResult awaitStart(secondActivity a) throws Exception {
        for (int n = 0; n < 200 && shadowOf(a).peekNextStartedActivityForResult() == null
                && ShadowToast.getTextOfLatestToast() == null; n++) {
            Thread.sleep(50);
            idle();
        }
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** A slot opens the picker; a picked JPEG opens the editor, a non-image a toast. */
    @Test
    public void slotPicksImageAndOpensEditor() throws Exception {
        secondActivity a = start();
        View slot = a.findViewById(R.id.pic1_two);
        // Two quick taps must open only one picker.
        slot.performClick();
        slot.performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(3111, pick.requestCode);
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        File photo = jpeg(ext("in"), "photo.jpg");
        // Delivers the picked file as the picker's result. The editor must then receive a JPEG of
        // the same 40 × 30 size at the path in its image extra.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult edit = awaitStart(a);
        assertEquals(PhotoEditor.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(2, edit.requestCode);
        Bitmap b = decode(edit.intent.getStringExtra("image"));
        assertEquals(40, b.getWidth());
        assertEquals(30, b.getHeight());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slot.performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        // Text bytes under a .jpg name, so only decoding, not the extension, can reject it.
        File text = new File(photo.getParent(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertNull(awaitStart(a));
        assertEquals("Image format not supported..", ShadowToast.getTextOfLatestToast());
    }

    /** The editor's picture goes into the tapped slot, a refilled slot swaps it; a result without data adds nothing. */
    @Test
    public void editorResultFillsSlot() throws Exception {
        secondActivity a = start();
        fill(a, R.id.pic1_two);
        LinearLayout slot = a.findViewById(R.id.pic1_two);
        assertTrue(slot.getChildAt(0) instanceof SandboxView);
        // A filled slot is expected to turn white behind its SandboxView.
        assertEquals(Color.WHITE, ((ColorDrawable) slot.getBackground()).getColor());

        LinearLayout empty = a.findViewById(R.id.pic1_three);
        // An editor result with no data, after tapping the empty third slot, must add nothing
        // there and leave the filled slot as it was.
        empty.performClick();
        shadowOf(a).callOnActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals(0, empty.getChildCount());
        assertEquals(1, slot.getChildCount());

        // Refilling slot two must replace its SandboxView rather than add a second one. With all
        // four slots full, share starts its request 30.
        fill(a, R.id.pic1_two, R.id.pic1_one, R.id.pic1_three, R.id.pic1_four);
        assertEquals(1, slot.getChildCount());
        a.findViewById(R.id.share_btn).performClick();
        assertEquals(30, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    /** The saved state stays far below the binder limit, and a recreated collage gets its pictures back. */
    @Test
    public void recreatedCollageKeepsItsPictures() throws Exception {
        ActivityController<secondActivity> c = Robolectric.buildActivity(secondActivity.class,
                new Intent().putExtra("value", 1)).setup();
        fill(c.get(), SLOTS);
        Bundle state = new Bundle();
        // The bundle is written into a Parcel, whose dataSize is its byte length. It must stay
        // under 50 000 bytes even with all four slots full.
        c.saveInstanceState(state);
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        assertTrue(p.dataSize() < 50_000);
        p.recycle();

        // recreate destroys the activity and builds a new one from the saved state. Each slot must
        // get a SandboxView back, and share must work without refilling.
        secondActivity a = c.recreate().get();
        for (int id : SLOTS) {
            assertTrue(((ViewGroup) a.findViewById(id)).getChildAt(0) instanceof SandboxView);
        }
        a.findViewById(R.id.share_btn).performClick();
        assertEquals(30, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    /** The colour button refuses with a slot empty, then paints the frame with the chosen colour. */
    @Test
    public void colourPaintsFrameWhenFull() throws Exception {
        secondActivity a = start();
        // With three of four slots full, the colour button must only toast, without opening a
        // dialog.
        fill(a, R.id.pic1_one, R.id.pic1_two, R.id.pic1_three);
        a.findViewById(R.id.color_btn).performClick();
        assertEquals("Please fill all Images", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        fill(a, R.id.pic1_four);
        a.findViewById(R.id.color_btn).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the dialog without choosing anything is expected to paint the screen
        // Color.GREEN once posted work runs.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.GREEN, ((ColorDrawable) a.findViewById(R.id.screen).getBackground()).getColor());
    }

    /** Share refuses with a slot empty; when full it saves the frame and hands it to the share screen. */
    @Test
    public void shareSavesFrameAndOffersIt() throws Exception {
        secondActivity a = start();
        fill(a, R.id.pic1_one, R.id.pic1_two, R.id.pic1_three);
        a.findViewById(R.id.share_btn).performClick();
        assertEquals("Please Fill All Images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A share result that arrives while no interstitial is served must not fail.
        shadowOf(a).callOnActivityResult(30, Activity.RESULT_OK, null);

        // Served before the new activity starts, so its interstitials load during start.
        MobileAds.SERVED.add(InterstitialAd.class);
        a = start();
        fill(a, SLOTS);
        a.findViewById(R.id.share_btn).performClick();
        IntentForResult share = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(30, share.requestCode);
        assertEquals(Photoshare.class.getName(), share.intent.getComponent().getClassName());
        Uri uri = share.intent.getData();
        File saved = new File(uri.getPath());
        // The frame is saved under picframefx in external storage, at the full width of the screen
        // view.
        assertEquals(ext("picframefx"), saved.getParentFile());
        assertEquals(a.findViewById(R.id.screen).getWidth(), decode(saved.getPath()).getWidth());

        // Starting Photoshare with the same intent must open a chooser around an image/jpeg
        // ACTION_SEND carrying the saved file's URI, then finish.
        Photoshare ps = Robolectric.buildActivity(Photoshare.class, share.intent).setup().get();
        Intent chooser = shadowOf(ps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue(ps.isFinishing());

        // With ads served, the back-press interstitial is loaded. The share result is expected to
        // show it, and showing clears isLoaded.
        InterstitialAd ad = ReflectionHelpers.getField(a, "interstitialBackPress");
        assertTrue(ad.isLoaded());
        shadowOf(a).callOnActivityResult(30, Activity.RESULT_OK, null);
        assertFalse(ad.isLoaded());
    }

    /** Back recycles the placed pictures and deletes the edited and temp folders with their gallery entries. */
    @Test
    public void backCleansUp() throws Exception {
        // Registers Media under the authority media, so the activity's gallery queries and deletes
        // reach it.
        Robolectric.buildContentProvider(Media.class).create("media");
        ActivityController<secondActivity> c = Robolectric.buildActivity(secondActivity.class,
                new Intent().putExtra("value", 1)).setup();
        secondActivity a = c.get();
        fill(a, R.id.pic1_one);
        File pics = ext("picframefx/picframefx Pictures");
        File temp = new File(TempStorage.tempDir);
        // Only a.jpg has a gallery row, so only its row, id 7, is expected to be deleted. b.jpg
        // and the temp c.jpg have no row and are expected to go to the media scanner instead.
        File kept = jpeg(pics, "a.jpg");
        File gone = jpeg(pics, "b.jpg");
        File tmp = jpeg(temp, "c.jpg");

        a.onBackPressed();
        assertTrue(a.isFinishing());
        // The controller drives pause, stop and destroy, so cleanup tied to those callbacks has
        // run before the checks.
        c.pause().stop().destroy();
        List<Bitmap> bitmaps = ReflectionHelpers.getField(a, "bitmapArray");
        assertTrue(bitmaps.get(0).isRecycled());
        assertFalse(pics.exists());
        assertFalse(temp.exists());
        assertEquals(List.of(Uri.parse("content://media/external/images/media/7")), DELETED);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone.getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(tmp.getPath()));
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(kept.getPath()));
    }

    /** A served native ad shows the popup button; its popup closes with back or its close button. */
    @Test
    public void nativeAdPopupOpensAndCloses() {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // AdLoader delivers the first served NativeAppInstallAd to an app-install listener when
        // start idles the looper.
        MobileAds.SERVED.add(new NativeAppInstallAd("Head", "Body", "Get", new NativeAd.Image(new BitmapDrawable(null, icon))));
        secondActivity a = start();
        View button = a.findViewById(R.id.popupButton);
        View container = a.findViewById(R.id.layoutContainer);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        View ad = a.findViewById(R.id.popup_adplaceholder);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Head", ((TextView) ad.findViewById(R.id.popup_appinstall_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.popup_appinstall_body)).getText().toString());
        assertEquals("Get", ((TextView) ad.findViewById(R.id.popup_appinstall_call_to_action)).getText().toString());
        // With the popup open, share must not toast, even though every slot is empty.
        a.findViewById(R.id.share_btn).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        a.onBackPressed();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(a.isFinishing());

        idle();
        button.performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
        a.findViewById(R.id.close_ad_popup).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(a.isFinishing());
    }

    /** Collage frames: each value wires piccount slots that place pictures where tapped; 0 inflates nothing. */
    @Test
    public void eachFrameValueWiresItsSlots() {
        for (int v = 0; v <= 42; v++) {
            secondActivity s = Robolectric.buildActivity(secondActivity.class,
                    new Intent().putExtra("value", v)).setup().get();
            ViewGroup screen = s.findViewById(R.id.screen);
            if (v == 0) {
                assertEquals(0, screen.getChildCount());
                assertEquals(0, s.piccount);
                continue;
            }
            List<View> slots = new ArrayList<>();
            wired(screen, slots);
            // Slots are counted as clickable LinearLayouts with click listeners anywhere under
            // screen, and their number must equal piccount.
            assertEquals("value " + v, s.piccount, slots.size());
            for (View slot : slots) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                slot.performClick();
                // A tap must set currentbtn so that the field named by SLOT, for example two for
                // 2, holds that same view.
                assertSame("value " + v, slot, ReflectionHelpers.getField(s, SLOT[s.currentbtn]));
            }
        }
    }

    /**
     * Depth-first walk that collects matching views in layout order, taking a matching group
     * itself before its children.
     */
    private static void wired(View v, List<View> out) {
        if (v instanceof LinearLayout && v.isClickable() && v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wired(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
