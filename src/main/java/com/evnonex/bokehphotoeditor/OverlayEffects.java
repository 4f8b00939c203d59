/*
 * Overlay picker screen. It reads an image from app-private storage, shows it on a GPUImage
 * surface and offers 23 overlays in a horizontal gallery. Tapping one loads an effect through
 * EffectLoader and installs it as the GPU filter. Apply reads back the filtered image, writes it
 * as a JPEG under TempStorage.tempDir and finishes with result code 6 and the file's Uri. onCreate
 * has to create gpuImageView before the gallery listener or the Apply button can call into it.
 */
package com.evnonex.bokehphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class OverlayEffects extends Activity {
    
     ////////////////////variables declarations////////////////////////////////////
    Button applyButton;
    
    Gallery overlayGallery;
    private GPUImageFilter gpuFilter;
    
    Bitmap sourceBitmap;
    public Bitmap editedBitmap;
    /**
     * Static, so it keeps the drawable id of the last pick after this activity ends, and other
     * classes can read it without an instance.
     */
    public static int selectedOverlay;
    /**
     * Rebuilt in setFilter each time a new filter is installed, so it wraps the filter that is
     * currently shown.
     */
    private EffectLoader.FilterIntensity filterHelper;

	private jp.co.cyberagent.android.gpuimage.GPUImage gpuImageView;

	private void setSourceImage(final Bitmap bm) {
		gpuImageView.setImage(bm);
	}

    //set overlay over the image

   private void setupOverlayGallery() {
    
	   // Gallery position p stores drawable overlay(p+1) and loads effect id p+1; positions above
	   // 22 do nothing. For example, tapping the first item (position 0) stores
	   // R.drawable.overlay1 and calls applyOverlay(1). A new overlay needs a branch here and a
	   // thumbnail at the same index in OverlayThumbnailAdapter.
	   overlayGallery
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (position == 0){
							OverlayEffects.selectedOverlay = R.drawable.overlay1;
							applyOverlay(1);
						} else if (position == 1){
							OverlayEffects.selectedOverlay = R.drawable.overlay2;
							applyOverlay(2);
						} else if (position == 2){
							OverlayEffects.selectedOverlay = R.drawable.overlay3;
							applyOverlay(3);
						} else if (position == 3){
							OverlayEffects.selectedOverlay = R.drawable.overlay4;
							applyOverlay(4);
						} else if (position == 4){
							OverlayEffects.selectedOverlay = R.drawable.overlay5;
							applyOverlay(5);
						} else if (position == 5){
							OverlayEffects.selectedOverlay = R.drawable.overlay6;
							applyOverlay(6);
						} else if (position == 6){
							OverlayEffects.selectedOverlay = R.drawable.overlay7;
							applyOverlay(7);
						} else if (position == 7){
							OverlayEffects.selectedOverlay = R.drawable.overlay8;
							applyOverlay(8);
						} else if (position == 8){
							OverlayEffects.selectedOverlay = R.drawable.overlay9;
							applyOverlay(9);
						} else if (position == 9){
							OverlayEffects.selectedOverlay = R.drawable.overlay10;
							applyOverlay(10);
						} else if (position == 10){
							OverlayEffects.selectedOverlay = R.drawable.overlay11;
							applyOverlay(11);
						} else if (position == 11){
							OverlayEffects.selectedOverlay = R.drawable.overlay12;
							applyOverlay(12);
						} else if (position == 12){
							OverlayEffects.selectedOverlay = R.drawable.overlay13;
							applyOverlay(13);
						} else if (position == 13){
							OverlayEffects.selectedOverlay = R.drawable.overlay14;
							applyOverlay(14);
						} else if (position == 14){
							OverlayEffects.selectedOverlay = R.drawable.overlay15;
							applyOverlay(15);
						} else if (position == 15){
							OverlayEffects.selectedOverlay = R.drawable.overlay16;
							applyOverlay(16);
						} else if (position == 16){
							OverlayEffects.selectedOverlay = R.drawable.overlay17;
							applyOverlay(17);
						} else if (position == 17){
							OverlayEffects.selectedOverlay = R.drawable.overlay18;
							applyOverlay(18);
						} else if (position == 18){
							OverlayEffects.selectedOverlay = R.drawable.overlay19;
							applyOverlay(19);
						} else if (position == 19){
							OverlayEffects.selectedOverlay = R.drawable.overlay20;
							applyOverlay(20);
						} else if (position == 20){
							OverlayEffects.selectedOverlay = R.drawable.overlay21;
							applyOverlay(21);
						} else if (position == 21){
							OverlayEffects.selectedOverlay = R.drawable.overlay22;
							applyOverlay(22);
						} else if (position == 22){
							OverlayEffects.selectedOverlay = R.drawable.overlay23;
							applyOverlay(23);
						}
						
					}
				});

        }
   
   protected void saveAndFinish() {
	   // Renders the image through the current filter, so the saved file matches what is on
	   // screen; it must come before saveTempJpeg, which compresses editedBitmap.
	   editedBitmap = gpuImageView.getBitmapWithFilterApplied();
	    
	    File file = new File(saveTempJpeg());
		 
		Uri bitmapUri = null;
		// A failed write deletes the file, which leaves the Uri null. The result is still sent,
		// and PhotoEditor then finds no Uri and keeps its current image.
		if (file.exists()) {
			bitmapUri = Uri.fromFile(file);
		}
		
		Intent intent = new Intent();
			intent.setData(bitmapUri);
			// PhotoEditor.onActivityResult accepts the image only for result code 6 together with
			// request code 5.
			setResult(6, intent);
			finish();
   }
   protected void applyOverlay(int effectId) {
	   // The filter arrives through the listener. Only then is it installed and a redraw
	   // requested, so the surface keeps the previous filter until loading finishes.
	   EffectLoader.loadEffect(effectId, this,
               new EffectLoader.EffectLoadListener() {

               @Override
               public void onEffectLoaded(GPUImageFilter effectFilter) {

                       setFilter(effectFilter);
                       gpuImageView.requestRender();
               }
       });
   }

   protected void setFilter(GPUImageFilter filter) {
	   // A null filter is stored only while no filter is set yet; after that, null is ignored and
	   // the current filter stays.
	   if (gpuFilter == null || filter != null) {
			this.gpuFilter = filter;
			gpuImageView.setFilter(this.gpuFilter);
			
			filterHelper = new EffectLoader.FilterIntensity(gpuFilter);
		}
}

   public String saveTempJpeg(){
	   
	   // The file name is the current time in milliseconds, so separate saves normally get
	   // separate files in the shared temp directory.
	   String imagePathName = TempStorage.tempDir+File.separator+String.valueOf(System.currentTimeMillis())+".jpg";
		
		File imageFile = new File(imagePathName);
		imageFile.getParentFile().mkdirs();
		 
		    try (FileOutputStream fout = new FileOutputStream(imagePathName)) {
		        // A false result from compress is turned into an exception, so the catch below
		        // deletes the partly written file.
		        if (!editedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout))
		            throw new IOException("JPEG not written");
		        fout.flush();

		    }
		    catch(Exception e) {
		    	// A failed write is logged and its file deleted; the path is still returned, and
		    	// callers check whether the file exists.
		    	imageFile.delete();
		    	e.printStackTrace();
		    }
		 
		   return imagePathName;
   
   }
    
   @Override
   protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
    	  setContentView(R.layout.overlayeffects);
    	  
       ////////////find buttons through their ids////////////////   
       applyButton=(Button) findViewById(R.id.Apply_btn);
       
       overlayGallery=(Gallery) findViewById(R.id.Overlay_Gal1);
       overlayGallery.setAdapter(new OverlayThumbnailAdapter(this));
      
    //////////////////////Getting source image/////////////////
    
     	 String privateImageName = getIntent().getStringExtra("image");
     	FileInputStream fis = null;
     	try {
     		// The extra is the name of a file in app-private storage, which
     		// PhotoEditor.saveToPrivateStorage writes. A missing file throws here and an
     		// undecodable one decodes to null; both leave sourceBitmap null.
     		fis = openFileInput(privateImageName);
     		sourceBitmap = BitmapFactory.decodeStream(fis);
     		fis.close();
     	} catch (Exception e) {
     		e.printStackTrace();
     	}
     	// Without a readable image there is nothing to put an overlay on, so the screen closes.
     	if (sourceBitmap == null) {
     		Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
     		finish();
     		// The return is needed because finish does not stop this method, and the code below
     		// would use the null bitmap.
     		return;
     	}
        
    	DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Moves the gallery left by half the screen width and keeps its other margins; on a 1080
        // px wide screen the left margin becomes -540. The cast assumes the parent layout gives
        // margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) overlayGallery.getLayoutParams();
        layoutParams.setMargins(-metrics.widthPixels / 2, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    	gpuImageView = new jp.co.cyberagent.android.gpuimage.GPUImage(this);
        gpuImageView.setGLSurfaceView(
                (GLSurfaceView) findViewById(R.id.surfaceView));
        // CENTER_INSIDE fits the whole image inside the surface without cropping.
        gpuImageView.setScaleType(jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_INSIDE);
        
        setSourceImage(sourceBitmap);
        // Gives editedBitmap a value before any save; saveAndFinish later replaces it with the
        // filtered render.
        editedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, sourceBitmap.isMutable());
      
        ///////////////////////method Calling/////////////////////////////
       setupOverlayGallery();
        
        applyButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveAndFinish();
			}
		});
                               
}

   @Override
   protected void onDestroy() {
	   super.onDestroy();
	   // The null check covers the early finish in onCreate, which returns before gpuImageView is
	   // created.
	   if (gpuImageView != null)
	   gpuImageView.deleteImage();
   }
       
 }
