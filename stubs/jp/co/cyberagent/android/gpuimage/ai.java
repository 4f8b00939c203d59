// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class ai extends GPUImageFilter {
	public ai(float a, float[] b) {
	}
}
