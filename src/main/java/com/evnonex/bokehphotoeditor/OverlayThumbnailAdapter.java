/*
 * Supplies the overlay gallery's thumbnails from a fixed array of 23 drawables. The thumbnail at
 * index i belongs to the overlay that OverlayEffects applies for gallery position i, so the two
 * lists must keep the same order.
 */
package com.evnonex.bokehphotoeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class OverlayThumbnailAdapter extends BaseAdapter {
	
	private Context context;
	Integer [] overlayThumbnails = {

			R.drawable.overlay_small1,
			R.drawable.overlay_small2,
			R.drawable.overlay_small3, 
			R.drawable.overlay_small4,
			R.drawable.overlay_small5,
			R.drawable.overlay_small6,
			R.drawable.overlay_small7,
			R.drawable.overlay_small8,
			R.drawable.overlay_small9,
			R.drawable.overlay_small10,
			R.drawable.overlay_small11,
			R.drawable.overlay_small12,
			R.drawable.overlay_small13,
			R.drawable.overlay_small14,
			R.drawable.overlay_small15,
			R.drawable.overlay_small16,
			R.drawable.overlay_small17,
			R.drawable.overlay_small18,
			R.drawable.overlay_small19,
			R.drawable.overlay_small20,
			R.drawable.overlay_small21,
			R.drawable.overlay_small22,
			R.drawable.overlay_small23
			
	};
	
	public OverlayThumbnailAdapter(Context c) {
		context = c;
	}
	@Override
	public int getCount() {
		return overlayThumbnails.length;
	}

	@Override
	public Object getItem(int position) {
		// Both item and id are just the position; OverlayEffects uses only the position to choose
		// an overlay.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Every call builds a new ImageView and does not reuse convertView.
		ImageView imageView = new ImageView(context);

		imageView.setImageResource(overlayThumbnails[position]);

		// FIT_XY stretches each thumbnail to fill the view, whatever its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setBackgroundResource(R.drawable.gallery_back);
		return imageView;
	}
	
}
