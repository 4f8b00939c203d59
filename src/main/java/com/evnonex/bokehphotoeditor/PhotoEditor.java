/*
 * Main editing screen. It reads an image file path from the launching Intent, decodes the image
 * scaled to about 91% of the screen width and rotated by its EXIF orientation, and shows it
 * through GPUImage. Effects and Overlay each save currentBitmap to the private file "myImage" and
 * start a child activity with that name; onActivityResult swaps in the bitmap at the Uri the child
 * returns. Done writes currentBitmap as a JPEG to the temp directory and finishes with result code
 * 14. currentBitmap is the one piece of state that every path reads or replaces.
 */
package com.evnonex.bokehphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoEditor extends Activity {
    
    ////////variables declarations/////////////
    private jp.co.cyberagent.android.gpuimage.GPUImage gpuImageView;
	Button effectsButton, overlayButton, doneButton;
	/**
	 * Target length in pixels of the image's longer side; onCreate sets it before
	 * loadImageFromIntent reads it.
	 */
	float boundSize;
	/**
	 * Set by computeTargetSize and read by decodeScaledBitmap, so computeTargetSize must run
	 * first.
	 */
	int targetWidth, targetHeight;
	    
    int screenWidth, screenHeight;
    public float rotation;
    
    public Bitmap currentBitmap = null;
    /**
     * Holds a private file name for openFileInput, not a full path, or null if the save failed.
     */
    public String tempImagePath;
    
    String imagePath;
    
    //////Get bitmap from the intent data when returning from overlay and effects//////
    
    private Bitmap loadBitmapFromIntent(Intent data) {
    	// Returns null when data or its Uri is missing or when loading throws; a null data throws
    	// a NullPointerException, which the catch also covers. Callers treat null as keep the
    	// current image.
    	try {
    		Uri selectedImage = data.getData();

			if (selectedImage != null) {
				return MediaStore.Images.Media
						.getBitmap(this.getContentResolver(), selectedImage);
			}
		} catch (Exception e) {
			
		}
		return null;
	}
    
    private Bitmap decodeScaledBitmap(String filepath) {
    	try {
    		// First pass: reads only the image size, without allocating pixels.
    		BitmapFactory.Options bounds = new BitmapFactory.Options();
    		bounds.inJustDecodeBounds = true;
    		FileInputStream boundsIn = new FileInputStream(filepath);
    		BitmapFactory.decodeStream(boundsIn, null, bounds);
    		boundsIn.close();
    		
    		BitmapFactory.Options opts = new BitmapFactory.Options();

    	int originalWidth = bounds.outWidth;
    	int originalHeight = bounds.outHeight;
    	        int newWidth = targetWidth;
    	        int newHeight = targetHeight;

    	        int inSampleSize = 1;

    	        // Finds the power-of-two sample size that keeps the decoded width at or above the
    	        // target. For example, a 4000 px wide image with a 981 px target halves to 2000
    	        // and then to 1000, stops because 500 is not above 981, and decodes with
    	        // inSampleSize 4.
    	        while (originalWidth / 2 > newWidth) {
    	            originalWidth /= 2;
    	            originalHeight /= 2;
    	            inSampleSize *= 2;
    	        }
    	        		
    	        opts.inJustDecodeBounds = false;
    	        opts.inDither = false;
    	        opts.inSampleSize = inSampleSize;
    	        opts.inScaled = false;
    	        
    	        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
    	        		
    	        FileInputStream in = new FileInputStream(filepath);
    	        Bitmap sampledSrcBitmap = BitmapFactory.decodeStream(in, null,
    	                opts);
    	        in.close();

    	        // resize to desired dimensions
    	        Matrix matrix = new Matrix();
    	        // The matrix then scales the roughly sampled size to the exact target; in the
    	        // example it scales 1000 by 981/1000.
    	        matrix.postScale((float)newWidth / (float) originalWidth,
                        (float)newHeight / (float) originalHeight);
    	        
    	        // Rotation comes after scaling, so at 90 or 270 degrees the result's width and
    	        // height are swapped relative to the target size.
    	        matrix.postRotate(rotation);
    	        // An undecodable file makes sampledSrcBitmap null, and the NullPointerException
    	        // here is not an IOException; loadImageFromIntent's catch handles it.
    	        return Bitmap.createBitmap(sampledSrcBitmap, 0, 0,
    	        		sampledSrcBitmap.getWidth(), sampledSrcBitmap.getHeight(), matrix, true);
		} catch (IOException e) {
			
		}
		return null;
    }
    
    ///////////Show Image on the GPUImagecontroller//
    
    private void showOnGpu(final Bitmap bm) {
		gpuImageView.setImage(bm);
		
	}

    /////compute target size from the image's aspect ratio/////
    private void computeTargetSize(String imagepath){
    	
    	BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(imagepath, bounds);
		// Uses the unrotated stored size. For example, with boundSize 981, a 4000x3000 image
		// (aspect 1.333) gives 981x735, a 3000x4000 image gives 735x981, and a square image takes
		// the else branch and gives 981x981.
		float aspect = (float)bounds.outWidth / (float)bounds.outHeight;
		if(aspect > 1.0f){
			targetWidth = (int)boundSize;
			targetHeight = (int)(boundSize/aspect);
		}else{
			targetHeight = (int)boundSize;
			targetWidth = (int)(boundSize*aspect);
		}
		
    }
    
    private float findOrientation(String filepath) {
		try {
			ExifInterface exif = new ExifInterface(filepath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
	                ExifInterface.ORIENTATION_NORMAL);
			float rotateAngleDegrees = 0.0f;
			// Only the three plain rotation values are mapped; mirrored or transposed orientations
			// and a missing tag give 0.
			if(orientation == ExifInterface.ORIENTATION_ROTATE_90){
				rotateAngleDegrees = 90.0f;
			}else if(orientation == ExifInterface.ORIENTATION_ROTATE_180){
				rotateAngleDegrees = 180.0f;
			}else if(orientation == ExifInterface.ORIENTATION_ROTATE_270){
				rotateAngleDegrees = 270.0f;
			}
			
			return rotateAngleDegrees;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0.0f; //exception
	}
    
    public String saveCurrentToFile(){
    
    	  String imagePathName = TempStorage.tempDir+File.separator+String.valueOf(System.currentTimeMillis())+".jpg";
  		
  		File imageFile = new File(imagePathName);
  		// Creates the temp directory if it does not exist; its result is not checked, so a failure
  		// shows up as an exception when the stream opens.
  		imageFile.getParentFile().mkdirs();
  		try (FileOutputStream fout = new FileOutputStream(imagePathName)) {
  			
  			// A false result from compress is turned into an exception, so the catch deletes the
  			// partly written file.
  			if (!currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout))
  				throw new IOException("JPEG not written");
  	        fout.flush();
  	       
  		} catch (Exception e) {
  			// The path is still returned after a failure, with nothing written there, so the
  			// Done button's check that the file exists fails.
  			imageFile.delete();
  			Toast.makeText(getApplicationContext(), "Please try again"
  					, Toast.LENGTH_SHORT).show();
  			e.printStackTrace();
  		}
  		
		return imagePathName;
	
    }
    
    public String saveToPrivateStorage(Bitmap privateBmp) {
	  
    	  try {
    		  
    		  ByteArrayOutputStream bos = new ByteArrayOutputStream();
    		  privateBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
    		  
    		  // Each call overwrites the same private file "myImage"; the returned name is what
    		  // the child activities open with openFileInput, and null means the save failed.
    		  FileOutputStream fos = openFileOutput ("myImage", MODE_PRIVATE);
    		  fos.write(bos.toByteArray());
    		  fos.close();
    		  return "myImage";
      
          } catch(Exception e) {
        	  e.printStackTrace();
          }
		return null;

	}
    
	///////////////////////get Image form Intent///////
  public void loadImageFromIntent(){
	  try{
		  imagePath = getIntent().getStringExtra("image");
		 if(imagePath == null)return;
		  // Rotation and target size have to be set before decodeScaledBitmap, which reads both
		  // fields.
		  rotation = findOrientation(imagePath);
		  computeTargetSize(imagePath);
		    currentBitmap = decodeScaledBitmap(imagePath);
		  showOnGpu(currentBitmap);
		  
		  if(currentBitmap == null){
			  Toast.makeText(getApplicationContext(), "Image format not supported"
					  , Toast.LENGTH_SHORT).show();
			  finish();
			  
		  }

	  }catch(OutOfMemoryError oome){
		  Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space"
				  , Toast.LENGTH_SHORT).show();
		  finish();
	  }catch(Exception e){
		  Toast.makeText(getApplicationContext(), "Image format not supported"
				  , Toast.LENGTH_SHORT).show();
		  finish();
	  } 
  }

// GET result/////////
 @Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	 // Request 1 is the Effects screen, which has to answer with result code 3; a null bitmap
	 // leaves the current image in place.
	 if(resultCode == 3 && requestCode == 1) {
		 
		    Bitmap picked = loadBitmapFromIntent(data);
		    if(picked == null)return;
		    currentBitmap = picked;
		 gpuImageView.setImage(currentBitmap);
         return;
         }
	 
	 // Request 5 is OverlayEffects, whose saveAndFinish answers with result code 6.
	 if(resultCode == 6 && requestCode == 5) {
		 
		    Bitmap picked = loadBitmapFromIntent(data);
		    if(picked == null)return;
		    currentBitmap = picked;
		 gpuImageView.setImage(currentBitmap);
         return;
         }

}

 /////create activity////
 
 @Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor);
		
	//////////getting screen dimensions////
		
		Display display = this.getWindowManager().getDefaultDisplay();        
   	    screenHeight=display.getHeight();
   	    screenWidth=display.getWidth();
   	    
   	    // About 91% of the screen width, cut to a whole pixel count: a 1080 px wide screen gives
   	    // 981.
   	    boundSize = (int) (screenWidth/1.1f);
	
	/////////////Buttons////////////////////
	
		effectsButton = (Button) findViewById(R.id.effects_btn);
		overlayButton = (Button) findViewById(R.id.overlay_btn);
		doneButton = (Button) findViewById(R.id.done_btn);
		
	//////////////GPUImage////////////////////////////////
		gpuImageView = new jp.co.cyberagent.android.gpuimage.GPUImage(this);
        gpuImageView.setGLSurfaceView(
                (GLSurfaceView) findViewById(R.id.surfaceView));
        gpuImageView.setScaleType(jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_INSIDE);
    
    loadImageFromIntent();
    
   //////////////////Effects Option//////////////
    
        effectsButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The child gets only a file name; a failed save passes a null extra, and the child
			// then ends with its "Image format not supported" toast.
			tempImagePath = saveToPrivateStorage(currentBitmap);
			Intent intent = new Intent(PhotoEditor.this, ImageEffects.class);
	    	intent.putExtra("image", tempImagePath);
	    	startActivityForResult(intent, 1);
		}
	});

      //////////////overlay option//////////////////
       
      overlayButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			tempImagePath = saveToPrivateStorage(currentBitmap);
			
			Intent intent = new Intent(PhotoEditor.this, OverlayEffects.class);
	    	intent.putExtra("image", tempImagePath);
	    	startActivityForResult(intent, 5);
		}
	});
      
      /////////// ////Done ///////////////
      
      doneButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// saveCurrentToFile returns a path even when the write fails, so checking that the
			// file exists is what tells success from failure.
			File file = new File(saveCurrentToFile());
		     if(file.exists()) {
		 		Uri bitmapUri = Uri.fromFile(file);
		 		
		 		Intent intent = new Intent();
		 		
		 		intent.setData(bitmapUri);
		 		// Result code 14 hands the saved JPEG's Uri back to the activity that started this
		 		// screen.
		 		setResult(14, intent);
		 		finish();
		 	}else{
		 		Toast.makeText(getApplicationContext(), "Image not Supported", Toast.LENGTH_SHORT).show();
		 	}
			
		}
	});
	
}
 
 @Override
protected void onDestroy() {
		super.onDestroy();
		
		// The null check guards against gpuImageView being absent when onDestroy runs.
		if(gpuImageView != null)
		this.gpuImageView.deleteImage();
}
	
}
