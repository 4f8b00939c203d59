// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.List;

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

	public void a() {
	}

	public void b() {
		mCurrentBitmap = null;
	}

	public Bitmap c() {
		return mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
	}

	public static void a(Bitmap bitmap, List<GPUImageFilter> filters, d<Bitmap> listener) {
		for (GPUImageFilter filter : filters) {
			listener.a(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		}
	}

	public interface d<T> {
		void a(T item);
	}

	public enum ScaleType {
		CENTER_INSIDE
	}
}
