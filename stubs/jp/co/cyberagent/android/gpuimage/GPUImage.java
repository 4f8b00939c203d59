// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.List;

/**
 * Renders nothing, unlike GPUImage's OpenGL pipeline: both bitmap getters return unfiltered
 * ARGB_8888 copies, one per filter in getBitmapForMultipleFilters.
 */
public class GPUImage {
	private GLSurfaceView mGlSurfaceView;
	private Bitmap mCurrentBitmap;
	private GPUImageFilter mFilter;

	public GPUImage(Context context) {
	}

	public void setGLSurfaceView(GLSurfaceView view) {
		mGlSurfaceView = view;
	}

	public void setScaleType(ScaleType scaleType) {
	}

	public void setImage(Bitmap bitmap) {
		mCurrentBitmap = bitmap;
	}

	public void setFilter(GPUImageFilter filter) {
		mFilter = filter;
	}

	public void requestRender() {
	}

	public void deleteImage() {
		mCurrentBitmap = null;
	}

	public Bitmap getBitmapWithFilterApplied() {
		return mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
	}

	public static void getBitmapForMultipleFilters(Bitmap bitmap, List<GPUImageFilter> filters, ResponseListener<Bitmap> listener) {
		for (GPUImageFilter filter : filters) {
			listener.response(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		}
	}

	public interface ResponseListener<T> {
		void response(T item);
	}

	public enum ScaleType {
		CENTER_INSIDE
	}
}
