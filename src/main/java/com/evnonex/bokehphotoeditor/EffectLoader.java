/*
 * Turns an effect number from 1 to 23 into a freshly built GPUImage filter and passes it straight
 * to the listener on the caller's thread; any other number produces no callback. loadEffect uses
 * its number only as a range check: the picture it blends comes from
 * OverlayEffects.selectedOverlay, so that field must hold a drawable id before the call.
 * FilterIntensity wraps one filter and maps seek bar progress linearly into a range chosen by the
 * filter's type, then writes it with setValue.
 */
package com.evnonex.bokehphotoeditor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.au;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;

/**
 * Builds the filter for an effect or overlay number (1..23) and hands it to the listener.
 */
public class EffectLoader {

	/**
	 * Called at most once per load or loadEffect call, before that call returns.
	 */
	public interface EffectLoadListener {
		void onEffectLoaded(GPUImageFilter filter);
	}

	// Same kind and settings as position effect-1 of FilterPipeline's chain.
	static void load(int effect, Context context, EffectLoadListener listener) {
		GPUImageFilter filter;
		// Each case builds a new instance, so loading the same number twice gives two filters
		// whose settings change independently.
		switch (effect) {
			case 1: filter = new m(1f); break;
			case 2: filter = new k(); break;
			case 3: filter = new an(); break;
			case 4: filter = new ac(50.0f); break;
			case 5: filter = new x(1.0f); break;
			case 6: filter = new f(0.2f); break;
			case 7: filter = new y(); break;
			case 8: filter = new av(1.0f); break;
			case 9: filter = new aw(); break;
			case 10: filter = new jp.co.cyberagent.android.gpuimage.b(); break;
			case 11: filter = new s(); break;
			case 12: filter = new ao(); break;
			// The group's own type matches none of FilterIntensity's checks, so the seek bar
			// leaves effect 13 alone even though the group holds an m.
			case 13: filter = new GPUImageFilterGroup(Arrays.asList(new m(), new p(), new y())); break;
			case 14: filter = new as(0.5f); break;
			case 15: filter = new u(0.0f); break;
			case 16: filter = new aa(0.5f, 1f); break;
			case 17: filter = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}); break;
			case 18: filter = new al(1f); break;
			case 19: filter = new GPUImageRGBFilter(1.5f, 1f, 1f); break;
			case 20: filter = new GPUImageWhiteBalanceFilter(5000.0f, 0f); break;
			case 21: filter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f); break;
			case 22: filter = new ba(); break;
			case 23: filter = new au(); break;
			// Numbers such as 0, -1 or 24 return here without calling the listener, so a caller
			// must not wait for a callback.
			default: return;
		}
		listener.onEffectLoaded(filter);
	}

	// Blends the drawable OverlayEffects.selectedOverlay names over the image.
	static void loadEffect(int overlay, Context context, EffectLoadListener listener) {
		// The overlay number is not used to pick a picture.
		if (overlay >= 1 && overlay <= 23) {
			GPUImageOverlayBlendFilter filter = new GPUImageOverlayBlendFilter();
			// The resource is decoded again on every call.
			filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), OverlayEffects.selectedOverlay));
			listener.onEffectLoaded(filter);
		}
	}

	/**
	 * Maps seek bar progress (0..100) into the current filter's own range; other filters and null
	 * are left alone.
	 */
	static class FilterIntensity {
		private GPUImageFilter filter;

		/**
		 * A null filter is accepted; adjust then matches no branch and does nothing.
		 */
		FilterIntensity(GPUImageFilter filter) {
			this.filter = filter;
		}

		void adjust(int progress) {
			// instanceof is false for null, and types not listed here (k, an, groups and others)
			// are skipped. Example: an m at progress 25 gets range(25, 0, 2) = 0.5.
			if (filter instanceof m) {
				((m) filter).setValue(range(progress, 0f, 2f));
			} else if (filter instanceof ac) {
				((ac) filter).setValue(range(progress, 0f, 100f));
			} else if (filter instanceof x) {
				((x) filter).setValue(range(progress, 0f, 2f));
			} else if (filter instanceof f) {
				((f) filter).setValue(range(progress, 0f, 1f));
			} else if (filter instanceof av) {
				((av) filter).setValue(range(progress, 0f, 2f));
			} else if (filter instanceof as) {
				((as) filter).setValue(range(progress, 0f, 1f));
			} else if (filter instanceof u) {
				((u) filter).setValue(range(progress, -1f, 1f));
			} else if (filter instanceof al) {
				((al) filter).setValue(range(progress, 0f, 2f));
			}
		}

		/**
		 * No clamping: progress 150 on 0..2 gives 3. For u, progress 25 gives -1 + 2 * 25 / 100 =
		 * -0.5.
		 */
		private float range(int progress, float start, float end) {
			return start + (end - start) * progress / 100f;
		}
	}
}
