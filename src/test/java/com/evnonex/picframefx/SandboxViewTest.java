/*
 * Robolectric tests with native graphics draw SandboxView into a bitmap and read its pixels to
 * check where the picture sits after touches. The picture is 100 × 50, red on its left half and
 * blue on its right, inside a 100 × 100 view, so the red/blue edge locates it.
 */
package com.evnonex.picframefx;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SandboxViewTest {
    /**
     * Pointer index 1 shifted into the action bits, so ACTION_POINTER_DOWN | SECOND marks the
     * second finger; without it the index is 0, the first finger.
     */
    private static final int SECOND = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private SandboxView view;

    @Before
    public void slot() {
        Bitmap pic = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        pic.eraseColor(Color.RED);
        Canvas canvas = new Canvas(pic);
        canvas.clipRect(50, 0, 100, 50);
        canvas.drawColor(Color.BLUE);
        view = new SandboxView(RuntimeEnvironment.getApplication(), pic);
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 100, 100);
    }

    /** SandboxView: covers the slot centred, one finger drags the picture, a pinch outwards enlarges it. */
    @Test
    public void coversSlotCentredThenDragMovesAndPinchEnlarges() {
        // Covering the 100 × 100 slot scales 100 × 50 by 2 to 200 × 100, centred from x -50 to
        // 150. That puts the colour edge between 49 and 50.
        Bitmap shot = draw();
        assertEquals(Color.RED, shot.getPixel(0, 0));
        assertEquals(Color.RED, shot.getPixel(0, 99));
        assertEquals(Color.BLUE, shot.getPixel(99, 0));
        assertEquals(Color.BLUE, shot.getPixel(99, 99));
        assertEquals(Color.RED, shot.getPixel(49, 50));
        assertEquals(Color.BLUE, shot.getPixel(50, 50));
        // A drag of +30, +20 moves the edge to 80 and the picture's top to y 20, so the blank
        // canvas shows through at (60, 10).
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 65, 60);
        touch(MotionEvent.ACTION_MOVE, 80, 70);
        touch(MotionEvent.ACTION_UP, 80, 70);
        shot = draw();
        assertEquals(Color.RED, shot.getPixel(75, 50));
        assertEquals(Color.BLUE, shot.getPixel(85, 50));
        assertEquals(0, shot.getPixel(60, 10));
        // The finger spread doubles from 20 to 40. The picture must then cover (60, 10) again,
        // with the edge still between 75 and 85.
        touch(MotionEvent.ACTION_DOWN, 40, 50);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND, 40, 50, 60, 50);
        touch(MotionEvent.ACTION_MOVE, 30, 50, 70, 50);
        touch(MotionEvent.ACTION_POINTER_UP | SECOND, 30, 50, 70, 50);
        touch(MotionEvent.ACTION_UP, 30, 50);
        shot = draw();
        assertEquals(Color.RED, shot.getPixel(60, 10));
        assertEquals(Color.RED, shot.getPixel(75, 50));
        assertEquals(Color.BLUE, shot.getPixel(85, 50));
    }

    /** SandboxView: lifting the first of two fingers and dragging the other moves the picture without a jump. */
    @Test
    public void liftingFirstFingerThenDraggingDoesNotJump() {
        touch(MotionEvent.ACTION_DOWN, 20, 50);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND, 20, 50, 70, 50);
        touch(MotionEvent.ACTION_POINTER_UP, 20, 50, 70, 50);
        // The remaining finger moves from 70 to 80, so the edge is expected at 60. Measuring from
        // the lifted finger at 20 would shift it by 60 instead.
        touch(MotionEvent.ACTION_MOVE, 80, 50);
        Bitmap shot = draw();
        assertEquals(Color.RED, shot.getPixel(55, 50));
        assertEquals(Color.BLUE, shot.getPixel(65, 50));
    }

    private Bitmap draw() {
        // A fresh bitmap starts transparent, so pixels the view does not draw read 0.
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private void touch(int action, float... xy) {
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            props[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
