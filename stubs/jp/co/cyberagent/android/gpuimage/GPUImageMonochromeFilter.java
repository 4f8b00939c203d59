// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageMonochromeFilter extends GPUImageFilter {
	/**
	 * Both arguments are ignored, unlike the library filter.
	 */
	public GPUImageMonochromeFilter(float intensity, float[] color) {
	}
}
