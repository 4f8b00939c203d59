// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
	/**
	 * The list is ignored; the library group applies the filters.
	 */
	public GPUImageFilterGroup(List<GPUImageFilter> filters) {
	}
}
