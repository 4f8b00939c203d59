// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
	/**
	 * Both arguments are ignored, unlike the library filter.
	 */
	public GPUImageWhiteBalanceFilter(float temperature, float tint) {
	}
}
