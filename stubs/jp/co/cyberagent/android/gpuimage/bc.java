// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class bc extends GPUImageFilter {
	public bc(PointF a, float[] b, float c, float d) {
	}
}
