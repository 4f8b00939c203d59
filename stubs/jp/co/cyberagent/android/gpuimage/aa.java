// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class aa extends GPUImageFilter {
	public aa(float a, float b) {
	}
}
