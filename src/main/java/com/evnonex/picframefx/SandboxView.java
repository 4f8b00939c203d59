/*
 * Each onDraw rebuilds the matrix from three values: the cover scale multiplied by zoom, then a
 * centring offset plus the pan in moveX and moveY. Touch events only update those values and
 * invalidate. lastX and lastY remember the dragging finger's previous point, and lastSpan the
 * previous distance between two fingers.
 */
package com.evnonex.picframefx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture filling its slot (scaled to cover it, centred). One finger moves it, two
 * fingers pinch to zoom it.
 */
public class SandboxView extends View {

	private final Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private float moveX, moveY, zoom = 1f;
	private float lastX, lastY, lastSpan;

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The larger of the two ratios makes the picture cover the view. Example: a 200x100 view
		// and a 100x100 bitmap give max(2, 1) = 2, so the picture is drawn at 200x200 with its top
		// at -50.
		float scale = Math.max((float) getWidth() / bitmap.getWidth(),
				(float) getHeight() / bitmap.getHeight()) * zoom;
		matrix.setScale(scale, scale);
		matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2 + moveX,
				(getHeight() - bitmap.getHeight() * scale) / 2 + moveY);
		canvas.drawBitmap(bitmap, matrix, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				// The finger that stays down carries on the move without a jump.
				int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
						&& event.getActionIndex() == 0 ? 1 : 0;
				lastX = event.getX(keep);
				lastY = event.getY(keep);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				lastSpan = span(event);
				break;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1) {
					float span = span(event);
					// Skips the zoom step while lastSpan is 0, so two fingers on the same point
					// cannot divide by zero.
					if (lastSpan > 0) {
						zoom *= span / lastSpan;
					}
					lastSpan = span;
				} else {
					// Pointer index 0 is read here, which is why POINTER_UP moves the anchor to
					// the finger that stays down.
					moveX += event.getX() - lastX;
					moveY += event.getY() - lastY;
					lastX = event.getX();
					lastY = event.getY();
				}
				invalidate();
				break;
		}
		// Returns true for every action, so the view keeps receiving the rest of the gesture.
		return true;
	}

	private float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
