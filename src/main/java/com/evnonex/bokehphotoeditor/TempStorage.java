/*
 * Holds the shared temp directory where both editor screens write their JPEG results.
 */
package com.evnonex.bokehphotoeditor;

import android.os.Environment;

import java.io.File;

public class TempStorage {

	public static String tempDir = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator
			+ "picframefx"+File.separator+"temp";

}
