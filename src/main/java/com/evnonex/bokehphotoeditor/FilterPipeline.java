/*
 * Builds framed thumbnail previews from one source bitmap. applyFilterChain puts a fixed, ordered
 * list of GPU filters together and hands it to GPUImage with a callback. The callback frames each
 * rendered result with makeRoundedFrame, recycles the unframed result and appends the framed copy
 * to a list the caller supplies. makeRoundedFrame keeps its working objects in static fields, so
 * each call replaces the ones left by the call before.
 */
package com.evnonex.bokehphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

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
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;

public class FilterPipeline {

	/**
	 * Read by makeRoundedFrame at each call, so changing it affects only frames drawn afterwards.
	 */
	static float cornerRadius;
	private static Paint paint;
	private static Rect bounds;
	/**
	 * Also the object that makeRoundedFrame returns, so it refers to the latest framed thumbnail
	 * until the next call replaces it.
	 */
	static Bitmap roundedBitmap;
	private static RectF boundsF;
	static Canvas canvas;

	//////////////////////////////Draws the bitmap inside a white 5px frame//////////////////////
	protected static Bitmap makeRoundedFrame(Bitmap mBitmap){

			// The output has the same size as the input, so the border takes its space from the
			// image area and adds no pixels.
			roundedBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(),
					Bitmap.Config.ARGB_8888);
			canvas = new Canvas(roundedBitmap);

			paint = new Paint();
			// The same inset rect is the source and the destination below, so the image is cropped
			// in place and not scaled. For example, a 100x80 input gives the rect (5,5)-(95,75):
			// the central 90x70 pixels are copied and a 5 px white margin remains. This assumes
			// each side is longer than 10 px.
			bounds = new Rect(5, 5, mBitmap.getWidth() - 5, mBitmap.getHeight() - 5);
			boundsF = new RectF(bounds);

			paint.setAntiAlias(true);
			// The whole canvas is filled white first; the later draws cover only the inset rect,
			// so only the 5 px margin keeps this color.
			canvas.drawARGB(255, 255, 255, 255);
			canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);

			canvas.drawBitmap(mBitmap, bounds, bounds, paint);

			return roundedBitmap;
		}
    
	/**
	 * thumbnails is only changed inside the response callback, where one framed bitmap is added
	 * for each rendered filter result.
	 */
	static void applyFilterChain(Bitmap mBitmap, GPUImageFilter filter,
     		final ArrayList<Bitmap> thumbnails) {
       	  List<GPUImageFilter> outerFilterGroup = new LinkedList<GPUImageFilter>();
      	  List<GPUImageFilter> innerFilterGroup = new LinkedList<GPUImageFilter>();
      	  // These three are wrapped below in a single GPUImageFilterGroup, so they make up one
      	  // entry of the outer list and give one result, not three.
      	  innerFilterGroup.add(new m());
      	  innerFilterGroup.add(new p());
      	  innerFilterGroup.add(new y());
      	  
      	  // Passed as the center point to GPUImageVignetteFilter; 0.5, 0.5 is the middle of
      	  // GPUImage's 0 to 1 texture coordinates.
      	  PointF centerPoint = new PointF();
      	  centerPoint.x = 0.5f;
       	  centerPoint.y = 0.5f;
    	   
          // The list order sets the order in which results reach the callback, so reordering
          // entries reorders the thumbnails, and adding or removing an entry changes how many
          // there are.
          outerFilterGroup.add(new m(1f));
          outerFilterGroup.add(new k());
          outerFilterGroup.add(new an());	          
          outerFilterGroup.add(new ac(50.0f));
          outerFilterGroup.add(new x(1.0f));
          outerFilterGroup.add(new f(0.2f));
          outerFilterGroup.add(new y());
          outerFilterGroup.add(new av(1.0f));
          outerFilterGroup.add(new aw());
          outerFilterGroup.add(new jp.co.cyberagent.android.gpuimage.b());
          outerFilterGroup.add(new s());
          outerFilterGroup.add(new ao());
          outerFilterGroup.add(new GPUImageFilterGroup(innerFilterGroup));
          outerFilterGroup.add(new as(0.5f));
          outerFilterGroup.add(new u(0.0f));
          outerFilterGroup.add(new aa(0.5f, 1f));
          outerFilterGroup.add(new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f}));
          outerFilterGroup.add(new al(1f));
          outerFilterGroup.add(new GPUImageRGBFilter(1.5f, 1f, 1f));
          outerFilterGroup.add(new GPUImageWhiteBalanceFilter(5000.0f, 0f));
          outerFilterGroup.add(new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f));
          outerFilterGroup.add(new ba());
          outerFilterGroup.add(new au());
          
       jp.co.cyberagent.android.gpuimage.GPUImage
                  .getBitmapForMultipleFilters(mBitmap, outerFilterGroup,
                          new jp.co.cyberagent.android.gpuimage.GPUImage.ResponseListener<Bitmap>() {
                              @Override
                              public void response(Bitmap mProcessedBitmap) {

                            	  // Framing has to happen before the recycle below, because
                            	  // makeRoundedFrame reads the processed bitmap's pixels into a
                            	  // separate new bitmap.
                            	  Bitmap finalRoundedBitmap = makeRoundedFrame(mProcessedBitmap);
                            	  
            	  				// Once its pixels are copied into the frame, the processed bitmap
            	  				// is recycled at once to free its memory before the next filter
            	  				// result arrives.
            	  				if (mProcessedBitmap != null && !mProcessedBitmap.isRecycled()) {
 		                              mProcessedBitmap.recycle();
 		                        
 		                             System.gc();
 		                              
 		                              }
                                  
                            	  thumbnails.add(finalRoundedBitmap);
                                
                              }
                          });

          }

}
