// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class w extends GPUImageFilter {
	public w(List<GPUImageFilter> filters) {
	}
}
