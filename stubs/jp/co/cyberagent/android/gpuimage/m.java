// Stand-in for the GPUImage renderer (no OpenGL here); see README.
package jp.co.cyberagent.android.gpuimage;

public class m extends GPUImageFilter {
	private float value;

	public m() {
		this(1f);
	}

	public m(float value) {
		this.value = value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public float getValue() {
		return value;
	}
}
