package com.evnonex.picframefx;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/**
 * Asks the media scanner to look at a path again, so the gallery drops a file that is gone.
 */
public class ScanFile {

	/**
	 * apiVersion comes from the caller, not from Build, so the caller picks the branch. KitKat and
	 * later use the scanner connection; older versions get the scan broadcast for the file URI.
	 */
	public void refreshGallery(Context context, String path, int apiVersion) {
		if (apiVersion >= Build.VERSION_CODES.KITKAT) {
			MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
		} else {
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
		}
	}
}
