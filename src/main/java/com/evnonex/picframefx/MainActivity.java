/*
 * Shows pages of 42 tappable thumbnails and opens secondActivity for the one tapped, passing its
 * number 1–42 as the "value" extra. onCreate loads the layout, starts loading two interstitial
 * ads, sets the flipper's top padding from the screen width, and makes this activity the click
 * listener for every thumbnail. Touches go through dispatchTouchEvent into a GestureDetector. Its
 * fling handler moves the ViewFlipper one page with slide animations, then updates four indicator
 * dots from the page index read before the move. A thumbnail tap or a back press shows an
 * interstitial if one has finished loading.
 */
package com.evnonex.picframefx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Handles thumbnail clicks itself through View.OnClickListener, so onClick has to sort views by
 * id.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Distances are in pixels and the velocity limit in pixels per second, as GestureDetector
	 * reports them to onFling.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120, SWIPE_THRESHOLD_VELOCITY = 200, SWIPE_MAX_OFF_PATH = 250;
	/**
	 * Tag for Log.w in onFling; it is 27 characters long, which is why onFling carries the
	 * LongLogTag lint suppression.
	 */
	private static final String TAG = "HorizontalSLidingGridImages";
	private GestureDetector gestureDetector = null;
	private ViewFlipper flipper = null;
	/**
	 * one..four are the page-indicator dots; image1..image42 are the thumbnails that onClick maps
	 * to values 1..42.
	 */
	ImageView image1, image2, image3, image4,  image5, image6, image7,image8,image9, image10, image11, image12, image13, image14, image15,image16, image17, image18,
	image19, image20, image21, image22, image23, image24, image25 ,image26 ,image27, image28, image29, image30, image31,image32, image33, image34,
	image35, image36, image37,image38,image39, image40,image41,image42 ,one, two, three ,four;
	/**
	 * currentDot marks the current page indicator and otherDot the others; they hold the green and
	 * white_dot drawables.
	 */
	Bitmap currentDot, otherDot;
	/**
	 * Each holds the flipper's displayed child index read just before a fling changes the page,
	 * and is then passed to pageright or pageleft.
	 */
	int Rightpage, leftpage;
	int firsttime ;
	/**
	 * interstitial is shown after thumbnail clicks and reloaded each time it closes;
	 * interstitialBackPress is shown on back press and is loaded only once, in onCreate.
	 */
	private InterstitialAd interstitial,interstitialBackPress;
	/**
	 * Number of the last tapped thumbnail, written by onClick before it is put into the Intent.
	 */
	public int value = 0;
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		//code for interstitial ads
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Reloading on close means a fresh ad can be ready for the next thumbnail tap, because
		// isLoaded is false again once an ad has been shown.
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		
		// First load; until it finishes, onClick's isLoaded check fails and no ad is shown.
		requestNewInterstitial();
		
		//code for interstitial ad on back press
		interstitialBackPress = new InterstitialAd(this);
		interstitialBackPress.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Built without the test-device call used in requestNewInterstitial, and no listener is
		// set, so this ad is not requested again in this class after it is shown.
		AdRequest adRequestBackPress = new AdRequest.Builder().build();
		interstitialBackPress.loadAd(adRequestBackPress);
		
		
		//code to get screen resolution
		Display display = getWindowManager().getDefaultDisplay();
		// Width in pixels, used here only to choose the flipper's top padding.
		int width = display.getWidth();
		
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		// Must come after flipper is assigned on the line above, since margintop calls setPadding
		// on it.
		margintop(width);
		// Both dot bitmaps are decoded once here and shared by all four dot views; pageright and
		// pageleft only swap which bitmap each view shows.
		otherDot = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.white_dot);
		currentDot = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.green);
		
		// Indicator dots, listed in page order: one for page 0 through four for page 3.
		one = (ImageView) findViewById(R.id.firstimage);
		two = (ImageView) findViewById(R.id.secondimage);
		four = (ImageView) findViewById(R.id.fourthimage);
		three = (ImageView) findViewById(R.id.thirdimage);
		
		// Each thumbnail gets the same listener; onClick tells them apart with v.getId().
		image1 = (ImageView) findViewById(R.id.Image1);
		
		image1.setOnClickListener(this);
		image2 = (ImageView) findViewById(R.id.Image2);
		
		image2.setOnClickListener(this);
		  
		image3 = (ImageView) findViewById(R.id.Image3);

		image3.setOnClickListener(this);
		  
		image4 = (ImageView) findViewById(R.id.Image4);
		image4.setOnClickListener(this);
		 

		image5 = (ImageView) findViewById(R.id.Image5);
		image5.setOnClickListener(this);
		  
		image6 = (ImageView) findViewById(R.id.Image6);
		
		image6.setOnClickListener(this);
		  
		image7  = (ImageView) findViewById(R.id.Image7);
		
		image7.setOnClickListener(this);
		  
		image8 = (ImageView) findViewById(R.id.Image8);
		
		image8.setOnClickListener(this);
		  
		image9 = (ImageView) findViewById(R.id.Image9);
		
		image9.setOnClickListener(this);
		  
		image10 = (ImageView) findViewById(R.id.Image10);
		
		image10.setOnClickListener(this);
		 
		
		image11 = (ImageView) findViewById(R.id.Image11);
		
		image11.setOnClickListener(this);
		  
		image12 = (ImageView) findViewById(R.id.Image12);
		
		image12.setOnClickListener(this);
		  
		image13 = (ImageView) findViewById(R.id.Image13);
		
		image13.setOnClickListener(this);
		  
		image14 = (ImageView) findViewById(R.id.Image14);
		
		image14.setOnClickListener(this);
		 

		image15 = (ImageView) findViewById(R.id.Image15);
		
		image15.setOnClickListener(this);
		 
		

		image16 = (ImageView) findViewById(R.id.Image16);
		
		image16.setOnClickListener(this);
		 
		image17 = (ImageView) findViewById(R.id.Image17);
		
		image17.setOnClickListener(this);
		  
		image18 = (ImageView) findViewById(R.id.Image18);
		
		image18.setOnClickListener(this);
		  
		image19 = (ImageView) findViewById(R.id.Image19);
		
		image19.setOnClickListener(this);
		  
		image20 = (ImageView) findViewById(R.id.Image20);
		image20.setOnClickListener(this);
		
		
		
		image21 = (ImageView) findViewById(R.id.Image21);
		
		image21.setOnClickListener(this);
		  
		image22 = (ImageView) findViewById(R.id.Image22);
		
		image22.setOnClickListener(this);
		  
		image23= (ImageView) findViewById(R.id.Image23);
		
		image23.setOnClickListener(this);
		  
		image24 = (ImageView) findViewById(R.id.Image24);
		
		image24.setOnClickListener(this);
		

		image25 = (ImageView) findViewById(R.id.Image25);
		
		image25.setOnClickListener(this);
		
		

		image26 = (ImageView) findViewById(R.id.Image26);
		image26.setOnClickListener(this);
		 
		image27 = (ImageView) findViewById(R.id.Image27);
		image27.setOnClickListener(this);
		  
		image28 = (ImageView) findViewById(R.id.Image28);
		image28.setOnClickListener(this);
		  
		image29 = (ImageView) findViewById(R.id.Image29);
		image29.setOnClickListener(this);
		  
		image30 = (ImageView) findViewById(R.id.Image30);
		image30.setOnClickListener(this);
		
		
		
		image31 = (ImageView) findViewById(R.id.Image31);
		image31.setOnClickListener(this);
		  
		image32 = (ImageView) findViewById(R.id.Image32);
		image32.setOnClickListener(this);
		  
		image33= (ImageView) findViewById(R.id.Image33);
		image33.setOnClickListener(this);
		  
		image34 = (ImageView) findViewById(R.id.Image34);
		image34.setOnClickListener(this);
		

		image35 = (ImageView) findViewById(R.id.Image35);
		image35.setOnClickListener(this);
		
		

		image36 = (ImageView) findViewById(R.id.Image36);
		image36.setOnClickListener(this);
		 
		image37 = (ImageView) findViewById(R.id.Image37);
		image37.setOnClickListener(this);
		  
		image38 = (ImageView) findViewById(R.id.Image38);
		image38.setOnClickListener(this);
		  
		image39 = (ImageView) findViewById(R.id.Image39);
		image39.setOnClickListener(this);
		  
		image40 = (ImageView) findViewById(R.id.Image40);
		image40.setOnClickListener(this);
		
		image41 = (ImageView) findViewById(R.id.Image41);
		image41.setOnClickListener(this);
		 
		image42 = (ImageView) findViewById(R.id.Image42);
		image42.setOnClickListener(this);
		
		
		// Must exist before the first touch, because dispatchTouchEvent and onTouchEvent
		// dereference gestureDetector without a null check.
		gestureDetector = new GestureDetector( new MyGestureDetector());

		
	}
	
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Passing the event to super first lets the thumbnails still receive their clicks; the
		// detector then sees the same event so it can recognise flings across the whole screen.
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);

	}
	
@Override
public boolean onTouchEvent(MotionEvent event) {
	    // Passes touches that reach the activity itself to the same detector.
	    return gestureDetector.onTouchEvent(event);
	}
	
	/**
	 * Overrides only onFling, so taps and scrolls are left to the views under the finger.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		
		@SuppressLint("LongLogTag")
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				// A fling that drifts more than 250 px up or down is not treated as a page swipe,
				// e.g. y 300 to 600 is rejected.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// Read before showNext so pageleft receives the page being left, not the page
					// arriving.
					leftpage= flipper.getDisplayedChild();
			
					// The in and out animations must be set before showNext, which runs them.
					flipper.setInAnimation(inFromRightAnimation());
					flipper.setOutAnimation(outToLeftAnimation());
					flipper.showNext();
					pageleft(leftpage);
				}  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
						
						// Read before showPrevious so pageright gets the page being left.
						Rightpage= flipper.getDisplayedChild();
						
						flipper.setInAnimation(inFromLeftAnimation());
						flipper.setOutAnimation(outToRightAnimation());
						flipper.showPrevious();
						pageright(Rightpage);
						
					}
				
			} catch (Exception e) {
				// Any exception from the touch data or the flipper is logged and the fling is
				// dropped rather than crashing the activity.
				Log.w(TAG, MainActivity.class.getSimpleName() + ": onFling(): unexpected exception, gesture ignored: ", e);
			}
			// Returns false whether or not a page was turned.
			return false;
		}
		
		
	}
	/**
	 * Builds a new request on every call; addTestDevice marks the named device to receive test
	 * ads.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

		interstitial.loadAd(adRequest);
	}
	
	@Override
	public void onBackPressed() {
		 // If the back-press ad has not loaded yet, the activity simply closes without an ad.
		 if (interstitialBackPress.isLoaded()) {
				interstitialBackPress.show();
			}

	   // Runs after show(), so the default back handling (finishing the activity) still happens.
	   super.onBackPressed();
	}
	

/**
 * Sets the flipper's top padding in pixels by screen-width band: e.g. width 480 gives 100, 720
 * gives 160 and 1080 gives 200. Because the bands cover every int, including width 240 or less,
 * one branch always replaces the first setPadding value.
 */
private void margintop(int width) {
	
	flipper.setPadding(0, 10, 0,0);
	if(width <=240)
		flipper.setPadding(0, 25, 0,0);
	else if(width > 240 && width <=320)
		flipper.setPadding(0, 30, 0,0);
	else if(width > 320 && width <=480)
		flipper.setPadding(0, 100, 0,0);
	else if(width > 480 && width <=720)
		flipper.setPadding(0, 160, 0,0);
	else if(width > 720)
		flipper.setPadding(0, 200, 0,0);
		
		
	}




/**
 * Slides the incoming page from one parent width to the right into place over 500 ms;
 * AccelerateInterpolator starts slowly and speeds up.
 */
private Animation inFromRightAnimation() {

	Animation  inFromRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
			);
	inFromRight.setDuration(500);
	inFromRight.setInterpolator(new AccelerateInterpolator());
	return inFromRight;
}

/**
 * Slides the outgoing page from its place to one parent width left. It pairs with
 * inFromRightAnimation so both pages move leftward together.
 */
private Animation outToLeftAnimation() {
	Animation  outtoLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
			);
	outtoLeft.setDuration(500);
	outtoLeft.setInterpolator(new AccelerateInterpolator());
	return outtoLeft;
}

/**
 * Mirror of inFromRightAnimation: the incoming page starts one parent width to the left.
 */
private Animation inFromLeftAnimation() {
	Animation  inFromLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
			);
	inFromLeft.setDuration(500);
	inFromLeft.setInterpolator(new AccelerateInterpolator());
	return inFromLeft;
}

/**
 * Pairs with inFromLeftAnimation so both pages move rightward on a backward swipe.
 */
private Animation outToRightAnimation() {
	Animation outtoRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
			);
	outtoRight.setDuration(500);
	outtoRight.setInterpolator(new AccelerateInterpolator());
	return outtoRight;
}
/**
 * Called after showPrevious with the page that was left, and lights the dot of the page before it:
 * old 1 lights one, 2 lights two, 3 lights three, and old 0 lights four. Every branch also sets
 * the other three dots to otherDot, so exactly one dot is lit; an oldPage outside 0–3 changes
 * nothing.
 */
public void pageright(int oldPage)
{
	if (oldPage==0) {
		
 	 	// Clearing the background leaves only the image bitmap visible on each dot view.
 	 	four.setBackgroundDrawable(null);
		four.setImageBitmap(currentDot);
		
		one.setBackgroundDrawable(null);
		one.setImageBitmap(otherDot);
		two.setBackgroundDrawable(null);
		two.setImageBitmap(otherDot);
		three.setBackgroundDrawable(null);
		three.setImageBitmap(otherDot);
 	 }
 	 if (oldPage==1) {
		one.setBackgroundDrawable(null);
		one.setImageBitmap(currentDot);
		
		four.setBackgroundDrawable(null);
		four.setImageBitmap(otherDot);
		two.setBackgroundDrawable(null);
		two.setImageBitmap(otherDot);
		three.setBackgroundDrawable(null);
		three.setImageBitmap(otherDot);
 	 }
 	  if (oldPage==2) {
		
 	 	two.setBackgroundDrawable(null);
		two.setImageBitmap(currentDot);
		
		one.setBackgroundDrawable(null);
		one.setImageBitmap(otherDot);
		four.setBackgroundDrawable(null);
		four.setImageBitmap(otherDot);
		three.setBackgroundDrawable(null);
		three.setImageBitmap(otherDot);
 	 }
 	
 	 if (oldPage==3) {
		three.setBackgroundDrawable(null);
		three.setImageBitmap(currentDot);
		one.setBackgroundDrawable(null);
		one.setImageBitmap(otherDot);
		two.setBackgroundDrawable(null);
		two.setImageBitmap(otherDot);
		four.setBackgroundDrawable(null);
		four.setImageBitmap(otherDot);
 	 }
	
}


	 /**
	  * Called after showNext with the page that was left, and lights the dot of the page after it:
	  * old 0 lights two, 1 lights three, 2 lights four. Each branch resets the other three dots.
	  */
	 public void pageleft(int oldPage){
		 
	 	 if (oldPage==0) {
	 	 	two.setBackgroundDrawable(null);
			two.setImageBitmap(currentDot);
			
			three.setBackgroundDrawable(null);
			three.setImageBitmap(otherDot);
			four.setBackgroundDrawable(null);
			four.setImageBitmap(otherDot);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(otherDot);
	 	 }
	 	 if (oldPage==1) {
 	 		three.setBackgroundDrawable(null);
			three.setImageBitmap(currentDot);
			
			two.setBackgroundDrawable(null);
			two.setImageBitmap(otherDot);
			four.setBackgroundDrawable(null);
			four.setImageBitmap(otherDot);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(otherDot);
	 	 }
	 	  if (oldPage==2) {
	 	 	four.setBackgroundDrawable(null);
			four.setImageBitmap(currentDot);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(otherDot);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(otherDot);
			one.setBackgroundDrawable(null);
			one.setImageBitmap(otherDot);
	 	 }
	 	
	 	 // Old page 3 lights dot one, treating the step past page 3 as a return to the first page.
	 	 if (oldPage==3) {
 	 		one.setBackgroundDrawable(null);
			one.setImageBitmap(currentDot);
			two.setBackgroundDrawable(null);
			two.setImageBitmap(otherDot);
			three.setBackgroundDrawable(null);
			three.setImageBitmap(otherDot);
			four.setBackgroundDrawable(null);
			four.setImageBitmap(otherDot);
	 	 }
	}

	/**
	 * Sets value to the thumbnail's number (Image7 gives 7) and starts secondActivity with it as
	 * the int extra "value".
	 */
	@Override
	public void onClick(View v) {
		Intent i;
		// An id that matches no case starts no activity, but still falls through to the ad check
		// below.
		switch (v.getId()) {
		case R.id.Image1:
			
			value = 1;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			
			break;

		case R.id.Image2:
			value = 2;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image3:
			value = 3;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image4:
			value = 4;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image5:
			value = 5;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image6:
			value = 6;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image7:
			value = 7;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image8:
			value = 8;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image9:
			value = 9;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image10:
			value = 10;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image11:
			value = 11;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image12:
			value = 12;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image13:
			value = 13;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image14:
			value = 14;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image15:
			value = 15;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image16:
			value = 16;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image17:
			value = 17;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image18:
			value = 18;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image19:
			value = 19;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image20:
			value = 20;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image21:
			value = 21;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image22:
			value = 22;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image23:
			value = 23;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image24:
			value = 24;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image25:
			value = 25;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image26:
			value = 26;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image27:
			value = 27;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image28:
			value = 28;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image29:
			value = 29;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image30:
			value = 30;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image31:
			value = 31;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image32:
			value = 32;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image33:
			value = 33;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image34:
			value = 34;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image35:
			value = 35;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image36:
			value = 36;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image37:
			value = 37;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image38:
			value = 38;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image39:
			value = 39;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image40:
			value = 40;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image41:
			value = 41;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		case R.id.Image42:
			value = 42;
			i = new Intent(MainActivity.this,secondActivity.class);
			i.putExtra("value", value);
			startActivity(i);
			break;

		

		}
		 // The ad is shown after startActivity, so it appears over the newly started screen; if no
		 // ad has loaded, the tap only opens secondActivity.
		 if (interstitial.isLoaded()) {
				interstitial.show();
			}

	}
	
}
