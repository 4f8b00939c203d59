// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {
	/**
	 * The channel values are ignored, unlike the library filter.
	 */
	public GPUImageRGBFilter(float red, float green, float blue) {
	}
}
