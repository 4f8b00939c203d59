/*
 * Builds a picture collage inside a square frame as wide as the screen, then saves it as a JPEG
 * and hands it to a share screen. The intent's "value" selects one of 42 frame layouts, and each
 * slot's listener stores its slot number in currentbtn and opens the image picker. A picked file
 * goes through onImagesChosen and a bounds check to PhotoEditor on request code 2. The edited
 * result returns through onActivityResult, is loaded from its Uri and placed in the slot that
 * currentbtn names. count, piccount and slotImages tie these steps together: share and colour wait
 * until every slot is filled, and the saved Uris let onRestoreInstanceState replay the same
 * results after the screen is rebuilt. Native and interstitial ads run alongside, and
 * IsNativeAdVisible blocks the frame's buttons while the ad popup is open.
 */
package com.evnonex.picframefx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.evnonex.bokehphotoeditor.PhotoEditor;
import com.evnonex.bokehphotoeditor.TempStorage;
import com.photo.sharekit.Photoshare;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Collage screen. The "value" extra chooses one frame layout, and piccount is set to the number of
 * slots in that layout. Each slot that gets a picture adds one to count. Sharing and the
 * background colour picker stay blocked until count equals piccount.
 */
public class secondActivity extends Activity implements OnClickListener,ImagePickerCallback {

	/**
	 * Screen size in pixels, read in onCreate. The frame is made width by width, so on a
	 * 720-pixel-wide screen it is 720 by 720.
	 */
	public int height=0, width=0;
	/**
	 * Slots that hold a picture. addViewForFrames is the only place that changes it, and it only
	 * goes up.
	 */
	int count=0;
	/**
	 * Slot number, 1 to 9, of the last accepted tap. It is read only when the edited picture comes
	 * back, in addingImage and as the slotImages index. If another slot is tapped before the
	 * editor returns, the picture goes to that later slot. It is 0 until the first tap.
	 */
	public int currentbtn;
	/**
	 * Layout selector taken from the "value" extra: 1 to 42 for the layouts built in onCreate. It
	 * is saved with the instance state.
	 */
	public int mainvalues=0;
	/**
	 * Number of slots in the chosen layout, set in the same branch that wires those slots. It is 0
	 * when no branch matches.
	 */
	int piccount=0;
	/**
	 * Drawing cache of the frame view captured in ShareImage. The view keeps its drawing cache
	 * enabled afterwards.
	 */
	public Bitmap screenshot = null;
	/**
	 * Square frame container (R.id.screen). The chosen layout is added to it, the colour picker
	 * paints its background, and ShareImage captures this same view by looking it up through main.
	 */
	public RelativeLayout ll;
	/**
	 * Root layout. ShareImage finds the frame through it.
	 */
	RelativeLayout main;
	Button color_btn;
	/**
	 * Every bitmap handed to a slot. They are recycled when the screen is destroyed.
	 */
	ArrayList<Bitmap> bitmapArray = new ArrayList<Bitmap>();
	/**
	 * Uri of the picture in each slot, by slot number. It is saved with the instance state in
	 * place of the bitmaps, which are too large for it.
	 */
	String[] slotImages = new String[10];
	Animation animation;
	float maxResolution=0;
	/**
	 * Picker whose results arrive in onImagesChosen or onError, because this activity is
	 * registered as its callback.
	 */
	private ImagePicker imagePicker;
	/**
	 * Uri of the last picture that loadResultBitmap loaded successfully.
	 */
	Uri tempuri;
	/**
	 * Tap guard shared by every slot listener. A tap on any slot blocks taps on all slots for one
	 * second.
	 */
	private boolean isClicked = false;
	/**
	 * True when the latest ad delivered by refreshAd was an app-install ad, false for a content
	 * ad. It decides which popup view onClick inflates.
	 */
	boolean isNativeInstall;
	int currentApiVersion;

	/**
	 * Holder that receives the inflated native ad view; it is emptied each time the popup closes.
	 */
	FrameLayout frameLayout;
	/**
	 * Popup container. Its visibility decides whether back closes the popup or leaves the screen.
	 */
	LinearLayout layoutContainer;
	Display display;
	/**
	 * Shows the loaded ad's icon or logo on the popup button.
	 */
	ImageView popUpImageView;
	private LinearLayout popupButton;
	/**
	 * True while the ad popup is shown. The share, colour and popup handlers return at once while
	 * it is set.
	 */
	private boolean IsNativeAdVisible = false;
	/**
	 * Latest ads delivered by refreshAd. onClick passes the one that matches isNativeInstall to
	 * its populate method.
	 */
	private NativeAppInstallAd loadedAppInstallAd;
	private NativeContentAd loadedContentAd;
	/**
	 * Interstitial shown on return from the share screen. Its close listener loads the next one.
	 */
	private InterstitialAd interstitialBackPress;
	
	
	/**
	 * Slot views of the current layout. Each branch sets only the fields it has slots for,
	 * numbered in the same order as the values its listeners give currentbtn.
	 */
	LinearLayout one, two,three, four, five, six, seven, eight, nine;
	/**
	 * Progress dialog shown while the picker processes a result. showDialog replaces it with a new
	 * one on each pick.
	 */
	ProgressDialog dialog;
	int currentapiVersion;

	/**
	 * Path and file of the last JPEG written by SaveImage. Both are set before the file is opened.
	 */
	File shareImageFile;
	String shareImageFileName;
	/**
	 * Sets up ads and the picker, sizes the frame to a square, builds the chosen layout with its
	 * slot listeners, then wires the share, colour and ad popup controls. The layout is rebuilt
	 * from the intent on every creation, so onRestoreInstanceState, which the platform calls after
	 * onCreate, finds the slot views ready to take the replayed pictures.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		currentApiVersion = android.os.Build.VERSION.SDK_INT;
		
		// The interstitial is created here and its first load requested early, so one can be ready
		// when the user comes back from sharing.
		interstitialBackPress = new InterstitialAd(this);
		interstitialBackPress.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialBackPress.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Starts loading the next interstitial as soon as one is closed, so each later
				// return from sharing has a chance to show one.
				requestNewInterstitial();
			}
		});
// The first request comes after the listener is set, so every later close triggers a reload.
requestNewInterstitial();

		// Marks a device as a test device in the Facebook ads settings.
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

		// Thumbnail and metadata generation are switched off. onImagesChosen reads only the
		// original path.
		imagePicker = new ImagePicker(secondActivity.this);
		imagePicker.shouldGenerateThumbnails(false);
		imagePicker.shouldGenerateMetadata(false);
		// Picked images are reported back to onImagesChosen or onError on this activity.
		imagePicker.setImagePickerCallback(secondActivity.this);

		display = getWindowManager().getDefaultDisplay();
		// Display size in pixels for the current orientation. It drives the frame size, the top
		// margin and the ad image heights.
		height = display.getHeight();
		width = display.getWidth();
		// Screen width less 20 pixels, for example 700 on a 720-pixel screen.
		maxResolution = width - 20;

		main = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		// ll is the frame. Below, its height is set equal to the screen width, and the chosen
		// layout is added into it.
		ll = (RelativeLayout) findViewById(R.id.screen);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
		// The frame is pushed down by a margin chosen from the width, and its height is set to the
		// width. On a 1080-pixel-wide screen the margin is 200 and the height is 1080. The width
		// in these params stays as the XML gives it, and the addView calls below reuse both
		// values.
		params.topMargin = getmargintop(width);
		params.height = width;
		ll.setLayoutParams(params);

		currentapiVersion = android.os.Build.VERSION.SDK_INT;
		// A missing extra gives 0, which matches no branch below. In that case no layout is added
		// and piccount stays 0, equal to count, so share and colour pass their checks with an
		// empty frame.
		mainvalues = getIntent().getIntExtra("value", 0);
		if (mainvalues==1) {
			// Value 1 selects layout pic1, which has four slots. piccount must equal the number of
			// slot listeners wired in the same branch, because share and colour compare it with
			// count.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is inflated without a parent, so its root's own layout params are not
			// applied. The addView call gives it the frame's params instead: the XML width and the
			// height set to the screen width.
			View addView1 = inflater.inflate(R.layout.pic1, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic1_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Ignores taps for 1000 ms after an accepted one. The delayed runnable clears
					// the flag on the tapped view's handler. Only an accepted tap picks the slot
					// that the returned picture goes to.
					if (isClicked) return;
					isClicked = true;
					// currentbtn keeps this number until the next accepted tap. addingImage reads
					// it only after both the picker and the editor have returned.
					currentbtn = 1;
					// The reset is posted on the tapped view, so it runs on the UI thread, the
					// same thread on which these listeners read isClicked.
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic1_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic1_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic1_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

		}


		else if (mainvalues==2) {
			// Value 2 selects layout pic4, which has seven slots. This branch and value 4 are the
			// only ones that set the field seven.
			piccount=7;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic4, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic4_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic4_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic4_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic4_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic4_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			six = (LinearLayout) addView1.findViewById(R.id.pic4_six);
			six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			// The seventh slot matches case 7 in addingImage.
			seven = (LinearLayout) addView1.findViewById(R.id.pic4_seven);
			seven.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 7;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

		}

		else if (mainvalues==3) {
			// Value 3 selects layout pic3, which has five slots numbered 1 to 5 in its listeners.
			// The fields six to nine are not set for this layout.
			piccount=5;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic3, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic3_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic3_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic3_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic3_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic3_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==4) {
			// Value 4 selects layout pic2, which has nine slots, the most of any layout. It is the
			// only layout that sets eight and nine, so share needs count to reach 9.
			piccount=9;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic2, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			six = (LinearLayout) addView1.findViewById(R.id.pic_six);
			six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			seven = (LinearLayout) addView1.findViewById(R.id.pic_seven);
			seven.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 7;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			eight = (LinearLayout) addView1.findViewById(R.id.pic_eight);
			eight.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 8;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			// Slot nine is the highest number addingImage handles. slotImages, with 10 entries,
			// has room for index 9.
			nine = (LinearLayout) addView1.findViewById(R.id.pic_nine);
			nine.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 9;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

		}

		else if (mainvalues==5) {
			// Value 5 selects layout pic5, which has six slots. A second picture in a filled slot
			// does not raise count, so piccount 6 is reached only when six different slots are
			// filled.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic5, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic5_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic5_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic5_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic5_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic5_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			six = (LinearLayout) addView1.findViewById(R.id.pic5_six);
			six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==6) {
			// Value 6 selects layout pic6, which has six slots. Each findViewById result is used
			// immediately, so every pic6_ id must exist in the inflated layout.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic6, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic6_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic6_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic6_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic6_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic6_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			six = (LinearLayout) addView1.findViewById(R.id.pic6_six);
			six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}


		else if (mainvalues==7) {
			// Value 7 selects layout pic7, which has six slots wired the same way with the pic7_
			// ids.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic7, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic7_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic7_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic7_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic7_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic7_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			six = (LinearLayout) addView1.findViewById(R.id.pic7_six);
			six.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==8) {
			// Value 8 selects layout pic8, which has five slots. Filling slots 1 to 5 gives count
			// 5 and unlocks share. Refilling slot 2 afterwards leaves count at 5.
			piccount=5;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.pic8, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.pic8_one);
			one.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.pic8_two);
			two.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			three = (LinearLayout) addView1.findViewById(R.id.pic8_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			four = (LinearLayout) addView1.findViewById(R.id.pic8_four);
			four.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
			five = (LinearLayout) addView1.findViewById(R.id.pic8_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==9) {
			// Value 9 selects layout one, which has a single slot. The first picture placed brings
			// count to 1 and unlocks share and colour.
			piccount=1;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.one, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.imageone);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					// With one slot, every accepted tap targets slot 1, and each new picture
					// replaces the previous one.
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==10) {
			// Value 10 selects layout two, which has two slots.
			piccount=2;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.two, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.two_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.two_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==11) {
			// Value 11 selects layout three, which has two slots. From here on the layout resource
			// names do not follow the value number, so this chain is where each value is paired
			// with its layout.
			piccount=2;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.three, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.three_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.three_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==12) {
			// Value 12 selects layout five, which has three slots found by the five_ ids.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.five, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.five_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.five_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.five_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==13) {
			// Value 13 selects layout six, which has three slots.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.six, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.six_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.six_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.six_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==14) {
			// Value 14 selects layout seven, which has three slots.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.seven, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.seven_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.seven_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.seven_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==15) {
			// Value 15 selects layout eight, which has three slots. Values 12 to 15 all have
			// three.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.eight, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.eight_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.eight_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.eight_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==16) {
			// Value 16 selects layout nine, which has four slots. Values 16 to 26 all have four,
			// so count must reach 4 in each of them.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.nine,null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));


			one = (LinearLayout)addView1.findViewById(R.id.nine_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			}
					);

			two = (LinearLayout)addView1.findViewById(R.id.nine_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout)addView1.findViewById(R.id.nine_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout)addView1.findViewById(R.id.nine_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

		}
		else if (mainvalues==17) {
			// Value 17 selects layout ten, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.ten, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.ten_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.ten_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.ten_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.ten_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

		}
		else if (mainvalues==18) {
			// Value 18 selects layout eleven, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.eleven, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.eleven_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.eleven_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.eleven_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.eleven_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==19) {
			// Value 19 selects layout twelve, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twelve, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twelve_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twelve_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twelve_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twelve_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==20) {
			// Value 20 selects layout thirteen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.thirteen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.thirteen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.thirteen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);
					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.thirteen_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.thirteen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==21) {
			// Value 21 selects layout fourteen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.fourteen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.fourteen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.fourteen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);
					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.fourteen_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.fourteen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==22) {
			// Value 22 selects layout fifteen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.fifteen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.fifteen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.fifteen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.fifteen_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.fifteen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==23) {
			// Value 23 selects layout sixteen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.sixteen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.sixteen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.sixteen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.sixteen_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.sixteen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==24) {
			// Value 24 selects layout seventeen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.seventeen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.seventeen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.seventeen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.seventeen_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.seventeen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==25) {
			// Value 25 selects layout nineteen, which has four slots.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.nineteen, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.nineteen_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.nineteen_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.nineteen_threee);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.nineteen_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==26) {
			// Value 26 selects layout twenty, which has four slots and ends the four-slot run.
			piccount=4;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twenty, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twenty_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twenty_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twenty_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twenty_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==27) {
			// Value 27 selects layout twenty_one, which has three slots found by the twentyone_
			// ids.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twenty_one, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentyone_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentyone_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentyone_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==28) {
			// Value 28 selects layout twenty_two, which has three slots.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twenty_two, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentytwo_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentytwo_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentytwo_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==29) {
			// Value 29 selects layout twenty_three, which has five slots.
			piccount=5;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twenty_three, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentythree_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentythree_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentythree_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentythree_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentythree_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==30) {
			// Value 30 selects layout twentyfour, which has five slots.
			piccount=5;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twentyfour, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentyfour_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentyfour_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentyfour_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentyfour_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentyfour_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==31) {
			// Value 31 selects layout twentyfive, which has six slots. Values 31 to 36 all have
			// six.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twentyfive, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentyfive_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentyfive_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentyfive_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentyfive_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentyfive_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.twentyfive_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==32) {
			// Value 32 selects layout twentysix, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twentysix, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentysix_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentysix_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentysix_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentysix_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentysix_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.twentysix_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}
		else if (mainvalues==33) {
			// Value 33 selects layout twnetyseven, which has six slots whose views use the
			// twentyseven_ ids.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twnetyseven, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentyseven_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentyseven_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentyseven_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentyseven_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentyseven_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.twentyseven_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==34) {
			// Value 34 selects layout twentyeight, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twentyeight, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentyeight_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentyeight_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentyeight_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentyeight_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentyeight_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.twentyeight_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==35) {
			// Value 35 selects layout twentynine, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.twentynine, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.twentynine_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.twentynine_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();

				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.twentynine_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.twentynine_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.twentynine_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.twentynine_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==36) {
			// Value 36 selects layout layout30, which has six slots. Its ids share the layout's
			// name as a prefix.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout30, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout30_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout30_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout30_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout30_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout30_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.layout30_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==37) {
			// Value 37 selects layout layout31, which has three slots.
			piccount=3;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout31, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout31_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout31_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout31_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==38) {
			// Value 38 selects layout layout32, which has five slots.
			piccount=5;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout32, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout32_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout32_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout32_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout32_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout32_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==39) {
			// Value 39 selects layout layout33, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout33, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout33_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout33_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout33_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout33_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout33_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.layout33_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==40) {
			// Value 40 selects layout layout34, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout34, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout34_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout34_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout34_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout34_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout34_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.layout34_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==41) {
			// Value 41 selects layout layout35, which has six slots.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout35, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout35_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout35_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout35_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout35_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout35_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.layout35_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		else if (mainvalues==42) {
			// Value 42 selects layout layout36, which has six slots. It is the highest value
			// handled, and any larger value builds nothing and leaves piccount at 0.
			piccount=6;
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View addView1 = inflater.inflate(R.layout.layout36, null);
			ll.addView(addView1, new RelativeLayout.LayoutParams(ll.getLayoutParams().width, ll.getLayoutParams().height));

			one = (LinearLayout) addView1.findViewById(R.id.layout36_one);
			one.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 1;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			two = (LinearLayout) addView1.findViewById(R.id.layout36_two);
			two.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 2;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			three = (LinearLayout) addView1.findViewById(R.id.layout36_three);
			three.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 3;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			four = (LinearLayout) addView1.findViewById(R.id.layout36_four);
			four.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 4;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			five = (LinearLayout) addView1.findViewById(R.id.layout36_five);
			five.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 5;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});

			six = (LinearLayout) addView1.findViewById(R.id.layout36_six);
			six.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isClicked) return;
					isClicked = true;
					currentbtn = 6;
					v.postDelayed(new Runnable() {
						@Override
						public void run() {isClicked = false;}
					}, 1000);

					Image_gallery();
				}
			});
		}

		// Share is allowed only once every slot has a picture.
		Button sharebtn = (Button) findViewById(R.id.share_btn);
		sharebtn.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				// Taps are ignored while the ad popup covers the frame.
				if (IsNativeAdVisible) return;

				// With a four-slot layout and three slots filled, count is 3 and the toast shows.
				// Once count reaches piccount this check stays true for the rest of the screen's
				// life.
				if (piccount==count)
				{
					ShareImage();
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Please Fill All Images", Toast.LENGTH_SHORT).show();
				}

			}
		});


		color_btn = (Button) findViewById(R.id.color_btn);
		color_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (IsNativeAdVisible) return;

				// The colour picker follows the same full-frame rule as share, so the background
				// can be chosen only after every slot has a picture.
				if (piccount==count) {
					colorpicker();
				}else
				{
					Toast.makeText(getApplicationContext(), "Please fill all Images", Toast.LENGTH_SHORT).show();
				}
			}
		});


		// The display is fetched again. The populate methods read its height to size the ad
		// images.
		display = getWindowManager().getDefaultDisplay();

		// The Mobile Ads SDK is initialised before refreshAd issues the first native ad request at
		// the end of onCreate.
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		popupButton = (LinearLayout)findViewById(R.id.popupButton);
		frameLayout = (FrameLayout)findViewById(R.id.popup_adplaceholder);
		layoutContainer = (LinearLayout)findViewById(R.id.layoutContainer);
		animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
		popUpImageView = (ImageView)findViewById(R.id.popUpImageView);

		// The popup icon is sized from the "more" drawable: its width and height are both 0.8 of
		// the bitmap's width, so a 90-pixel-wide bitmap gives a 72 by 72 view.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.more);
		LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		pm.width = (int)(bmp.getWidth() * .8);
		pm.height = (int)(bmp.getWidth() * .8);
		popUpImageView.setLayoutParams(pm);


		// The ad popup starts hidden. onClick shows it when the popup button is tapped.
		layoutContainer.setVisibility(View.INVISIBLE);
		// The activity's own onClick handles the popup button by matching its id.
		popupButton.setOnClickListener(this);
		// The scale animation repeats until onClick cancels and resets it when the popup opens.
		animation.setRepeatCount(Animation.INFINITE);
		// Requests the first native ad. Its load listener shows and animates the popup button once
		// an ad arrives.
		refreshAd();



	}






	/**
	 * Maps screen width to the frame's top margin in pixels. Up to 240 gives 10, up to 320 gives
	 * 40, up to 480 gives 100, up to 720 gives 150, and anything wider gives 200. Each upper bound
	 * is inclusive, so exactly 480 gives 100 and 481 gives 150.
	 */
	private int getmargintop(int screenWidth) {
		if(screenWidth<=240)
		{
			return 10;
		}else if (screenWidth<=320 && screenWidth>240) {
			return 40;
		}
		else if (screenWidth>320 && screenWidth<=480) {
			return 100;
		}
		else if (screenWidth>480 && screenWidth<=720) {
			return 150;
		}
		else if (screenWidth>720) {
			return 200;
		}
		else {
			return 10;
		}

	}

	/**
	 * Routes the picture view to the slot field numbered by currentbtn. That field must belong to
	 * the current layout; each layout's listeners set currentbtn only to their own slot numbers.
	 */
	private void addingImage(View clip) {
		switch (currentbtn) {
			case 1:
				addViewForFrames(one,clip);
				break;
			case 2:
				addViewForFrames(two,clip);
				break;
			case 3:
				addViewForFrames(three,clip);
				break;
			case 4:
				addViewForFrames(four,clip);
				break;
			case 5:
				addViewForFrames(five,clip);
				break;
			case 6:
				addViewForFrames(six,clip);
				break;
			case 7:
				addViewForFrames(seven,clip);
				break;
			case 8:
				addViewForFrames(eight,clip);
				break;
			case 9:
				addViewForFrames(nine,clip);
				break;
			// Reached when currentbtn is 0, before any slot was tapped, or above 9. The picture is
			// then not placed.
			default:
				Toast.makeText(getApplicationContext(), "Please try Again", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	/**
	 * Removes the placeholder background, paints the slot white and puts the picture view in it,
	 * in place of any picture it held. count goes up only when the slot was empty.
	 */
	private void addViewForFrames(LinearLayout slot, View clip)
	{
		slot.setBackgroundDrawable(null);
		slot.setBackgroundColor(Color.WHITE);
		// The child check must come before removeAllViews. After the removal the slot is always
		// empty, so a replaced picture would be counted a second time.
		if (slot.getChildCount() == 0) ++count;
		slot.removeAllViews();
		slot.addView(clip);
	}


	/**
	 * Opens a colour dialog that starts at green. OK paints the frame background behind the
	 * inflated layout; Cancel leaves the background as it was.
	 */
	protected void colorpicker() {

		AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this,
				(Color.GREEN), new AmbilWarnaDialog.OnAmbilWarnaListener() {

			public void onOk(AmbilWarnaDialog dialog, int color) {
				ll.setBackgroundColor(color);
				// Clears any drawing cache left by an earlier share, so the next capture in
				// ShareImage is drawn again with the new colour.
				ll.setDrawingCacheEnabled(false);
			}

			public void onCancel(AmbilWarnaDialog dialog) {
			}
		});
		colorDialog.show();
	}


	/**
	 * A back press while the ad popup is open only closes the popup and asks for a new ad.
	 * Otherwise the activity finishes and the folders below are deleted.
	 */
	@Override
	public void onBackPressed() {
		if (layoutContainer.getVisibility() == View.VISIBLE) {
			refreshAd();
			frameLayout.removeAllViews();
			layoutContainer.setVisibility(View.GONE);
			IsNativeAdVisible = false;
		}else {
			// After finishing, the edited-pictures folder and the editor's temp folder are deleted
			// along with their gallery entries; onDestroy recycles the pictures. The folder that
			// SaveImage writes to is a different path and is not removed here.
			super.onBackPressed();

			String editedPhotos = Environment.getExternalStorageDirectory()+"/picframefx/picframefx Pictures/";
			try
			{
				File f = new File(editedPhotos);
				if (f.exists()) {
					DeleteRecursive(f);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			// Each folder has its own try block, so a failure on the first one still lets the
			// second be removed.
			try
			{
				File f = new File(TempStorage.tempDir);
				if (f.exists()) {
					DeleteRecursive(f);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	/**
	 * Recycles all bitmaps given to slots once their views are gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null entries and bitmaps already recycled are skipped, so each bitmap is recycled at
		// most once here.
		for(Bitmap b : bitmapArray)
		{if (b!=null && !b.isRecycled()) {
			b.recycle();
			System.gc();
		}}
	}


	/**
	 * Deletes depth first. Each child is removed, and its media store entry dropped, before the
	 * directory itself, because File.delete does not remove a directory that still has entries.
	 * Failures are not reported; delete just returns false.
	 */
	private void DeleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				DeleteRecursive(child);
				// Runs after the child's own delete. For a file, the provider row is then found by
				// path and removed, or, when no row matches, the path goes to
				// ScanFile.refreshGallery.
				deleteFromGallery(child.getPath());
			}
		}
		// The top directory is deleted too, but it is not passed to deleteFromGallery.
		fileOrDirectory.delete();
	}


	/**
	 * Handles three returns: the picker's pick, which hands the data to imagePicker; the editor's
	 * result on request 2, which places the picture; and the share screen on request 30, which
	 * shows the interstitial. onRestoreInstanceState also calls it with request 2 and result 14 to
	 * replay saved slots.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// result of the image picker
		if (resultCode == Activity.RESULT_OK && requestCode == Picker.PICK_IMAGE_DEVICE) {
			// The progress dialog stays up until the picker calls onImagesChosen or onError, and
			// both of those dismiss it.
			showDialog();

			// If the field is null, the picker is rebuilt and its callback set again, so results
			// still reach this activity.
			if(imagePicker == null) {
				imagePicker = new ImagePicker(secondActivity.this);
				imagePicker.setImagePickerCallback(secondActivity.this);
			}
			// The picker processes the returned data and reports the outcome through the
			// callbacks.
			imagePicker.submit(imageReturnedIntent);
		}

		// Runs for request 2 with any result code, or for result code 14 with any request. A
		// cancelled editor returns no data, and loadResultBitmap then gives null, which ends
		// here.
		if (requestCode == 2 || resultCode==14) {
			Bitmap bitmap = loadResultBitmap(imageReturnedIntent);
			if (bitmap==null) {
				return;
			}	
			// Kept so that onDestroy can recycle it.
			bitmapArray.add(bitmap);
			// The bitmap is wrapped in a SandboxView built on the application context, and
			// addingImage places it in the slot named by currentbtn.
			addingImage(new SandboxView(getApplicationContext(), bitmap));
			// The Uri is stored under the slot number so onSaveInstanceState can save it. A later
			// picture for the same slot overwrites it.
			slotImages[currentbtn] = imageReturnedIntent.getData().toString();
		}
		
		if (requestCode == 30) { // back from the share screen
			// Shows only if the interstitial requested in onCreate, or after the last close, has
			// finished loading. Otherwise nothing is shown this time.
			if (interstitialBackPress.isLoaded()) {
				interstitialBackPress.show();
			}	
		}
		
		
	}


	/**
	 * Loads the full-size bitmap behind the intent's data Uri and remembers that Uri in tempuri.
	 * It returns null when the Uri is missing or loading throws, which shows a toast. A null
	 * intent also ends in the catch and gives null, silently.
	 */
	private Bitmap loadResultBitmap(Intent data) 
	{
		Bitmap bitmap = null;
		try {
			Uri contentURI = data.getData();
			if (contentURI==null) {
				return bitmap;
			}
			// The picture is decoded at full size. A 4000 by 3000 photo at 4 bytes a pixel takes
			// 4000 × 3000 × 4 = 48,000,000 bytes.
			bitmap = MediaStore.Images.Media.getBitmap(
					getContentResolver(), contentURI);
			// Reached only after the decode succeeds.
			tempuri = contentURI;

		} catch (Exception e) {
			if (data != null) {
				Toast.makeText(getApplicationContext(), "Please try Again", Toast.LENGTH_SHORT).show();
			}
		}

		return bitmap;
	}

	/**
	 * Looks up the media store row whose DATA column equals path, passing the path as a selection
	 * argument, and deletes that row through the provider. If no row matches, it deletes the file
	 * directly and passes the path and API level to ScanFile.refreshGallery.
	 */
	private void deleteFromGallery(String path) {
		String[] projection = { MediaStore.Images.Media._ID };

		// Match on the file path
		String selection = MediaStore.Images.Media.DATA + " = ?";
		String[] selectionArgs = new String[] { path };

		// Query for the ID of the media matching the file path
		Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver contentResolver = getContentResolver();
		Cursor cursor = contentResolver.query(queryUri, projection, selection,
				selectionArgs, null);

		// Only the first matching row is deleted.
		if (cursor.moveToFirst()) {
			// We found the ID. Deleting the item via the content provider will
			// also remove the file
			long id = cursor
					.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
			Uri deleteUri = ContentUris.withAppendedId(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

			contentResolver.delete(deleteUri, null, null);
		} else {
			File file = new File(path);
			file.delete();
			new ScanFile().refreshGallery(secondActivity.this, path, currentApiVersion);
		}
		// The cursor is closed after either branch.
		cursor.close();

	}

	/**
	 * Opens the native ad popup when the popup button is tapped. The button is stopped, hidden and
	 * disabled first. Then the view for the last loaded ad type is inflated, filled and put in
	 * frameLayout, replacing any earlier ad view. Other ids fall through to default and do
	 * nothing.
	 */
	@Override
	public void onClick(View v) {

		// A further tap while the popup is open does nothing.
		if(IsNativeAdVisible) return;

		switch (v.getId()) {

			case R.id.popupButton:
				animation.cancel();
				animation.reset();
				popupButton.clearAnimation();
				popupButton.setVisibility(View.GONE);
				popupButton.setEnabled(false);
				layoutContainer.setVisibility(View.VISIBLE);
				// Set before the ad view is built, so the share and colour buttons are blocked
				// from this point on.
				IsNativeAdVisible = true;
				if (layoutContainer.getVisibility() == View.VISIBLE) {
					NativeAdView native_adview;
					// isNativeInstall follows the last ad that refreshAd received, so the matching
					// loaded-ad field is the one passed on to be shown.
					if (isNativeInstall) {
						native_adview = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
						populateAppInstallAdView(loadedAppInstallAd,(NativeAppInstallAdView) native_adview);
					}
					else
					{
						native_adview = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads, null);
						populateContentAdView(loadedContentAd,(NativeContentAdView)native_adview);}
					frameLayout.removeAllViews();
					frameLayout.addView(native_adview);}
				break;
			default:
				break;
		}
	}

	/**
	 * Binds the app-install popup's views to the ad's assets, wires its close button, sizes the
	 * media view, and registers the ad with the view last, after every asset view is set.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
		VideoController vc = nativeAppInstallAd.getVideoController();
		// The video-end callback only calls through to the default implementation.
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {@Override public void onVideoEnd() {super.onVideoEnd();}});
		adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
		adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
		adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
		adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));
		// Closing clears the holder, hides the popup, clears the flag and requests a fresh ad. The
		// popup button comes back when that ad arrives.
		adView.findViewById(R.id.close_ad_popup).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				frameLayout.removeAllViews();layoutContainer.setVisibility(View.GONE);IsNativeAdVisible = false;refreshAd();}});
		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
		((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
		MediaView mediaView = (MediaView) adView.findViewById(R.id.popup_appinstall_image);
		ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
		// The media view height is a fraction of the screen height: 1920 / 3.5 = 548.57, cast to
		// 548 pixels.
		layoutParams.height = (int) (display.getHeight() / 3.5f);
		mediaView.setLayoutParams(layoutParams);
		// setNativeAd comes after the media view is attached and all asset views are filled.
		adView.setMediaView(mediaView);adView.setNativeAd(nativeAppInstallAd);
	}




	/**
	 * Takes the first chosen image's original path and checks it. An empty list, or any other
	 * exception, ends in the catch with a format toast. The dialog is dismissed on both paths.
	 */
	@Override
	public void onImagesChosen(final List<ChosenImage> images) {

		try
		{
			dismissDialog();
			// Only the first chosen image is used.
			final String selectedImagePath = images.get(0).getOriginalPath();
			verifyImagePath(selectedImagePath);
		}
		catch (Exception e)
		{
			// Dismissed again here because the exception may come before the first dismiss ran.
			dismissDialog();
			Toast.makeText(this, "image format not supported", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Ends the pick: dismisses the dialog and shows the picker's message.
	 */
	@Override
	public void onError(String message) {
		dismissDialog();
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}


	/**
	 * Decides what happens to a picked path. A file whose bounds decode goes to the editor;
	 * anything else, including a null path, gets a toast. runOnUiThread runs the chosen runnable
	 * at once when already on the UI thread and otherwise posts it there.
	 */
	private void verifyImagePath(final String selectedImagePath)
	{
		Runnable runnable = null;
		if (selectedImagePath != null) {
			if (verifyImageHeightAndWidth(selectedImagePath)) {
				runnable = new Runnable() {@Override
				public void run() {openEditor(selectedImagePath);}};}
			else {
				runnable = new Runnable() {@Override
				public void run() {Toast.makeText(secondActivity.this, "Image format not supported..", Toast.LENGTH_SHORT).show();}};}
		} else {
			runnable = new Runnable() {@Override
			public void run() {Toast.makeText(secondActivity.this, "Image format not supported..", Toast.LENGTH_SHORT).show();}};
		}
		runOnUiThread(runnable);
	}

	/**
	 * Reads only the image bounds, without allocating pixels. A missing file leaves outWidth or
	 * outHeight at 0 and an undecodable stream sets them to -1, which both return false.
	 */
	private boolean verifyImageHeightAndWidth(String imagepath)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try
		{
			FileInputStream in = new FileInputStream(imagepath);
			BitmapFactory.decodeStream(in,null, options);
			in.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		// For a readable 4000 by 3000 JPEG the bounds come back as 4000 and 3000, and the method
		// returns true without allocating the 48 MB the pixels would need.
		if (options.outWidth<=0||options.outHeight<=0) {
			return false;
		}
		return true;
	}

	/**
	 * Starts the photo editor with the image path under "image". Request code 2 sends the edited
	 * result back to onActivityResult.
	 */
	private void openEditor(String imagePath) {
		Intent i = new Intent(secondActivity.this, PhotoEditor.class);
		i.putExtra("image", imagePath);
		startActivityForResult(i, 2);

	}

	/**
	 * Requests one native ad, which may come back as either an app-install or a content ad.
	 * Whichever listener fires stores the ad, sets isNativeInstall, puts the ad's icon or logo on
	 * the popup button, and shows, enables and animates the button. A failed load does nothing, so
	 * the button and the stored ads stay as they were.
	 */
	private void refreshAd() {
		AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");
		// The app-install icon drawable is cast to BitmapDrawable to get the bitmap shown on the
		// button.
		builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {@Override public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {isNativeInstall = true;Bitmap bmp = ((BitmapDrawable) appInstallAd.getIcon().getDrawable()).getBitmap();popUpImageView.setImageBitmap(bmp);
			loadedAppInstallAd = appInstallAd;popupButton.setVisibility(View.VISIBLE);popupButton.setEnabled(true);popupButton.startAnimation(animation);}});

		// For a content ad the logo bitmap is used when present. If the logo is missing, or
		// reading it throws, the ic_action_ads drawable is decoded instead.
		builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {@Override public void onContentAdLoaded(NativeContentAd contentAd) {isNativeInstall = false;Bitmap bmp = null;
			try {
				if (contentAd.getLogo()!=null && contentAd.getLogo().getDrawable()!=null) {bmp = ((BitmapDrawable) contentAd.getLogo().getDrawable()).getBitmap();}
				if (bmp==null) {bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);}}catch (Exception e) {if (bmp==null) {bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);}}popUpImageView.setImageBitmap(bmp);
			loadedContentAd = contentAd;popupButton.setVisibility(View.VISIBLE);popupButton.setEnabled(true);popupButton.startAnimation(animation);}});

		// Video ads start muted.
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
		builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
		// The empty failure handler leaves the last loaded ad, if any, in its field.
		builder.withAdListener(new AdListener() {@Override public void onAdFailedToLoad(int i) {}}).build().loadAd(new AdRequest.Builder().build());}

	/**
	 * Binds the content ad popup in the same way as the app-install one: headline, body, action
	 * button, optional logo and first image. Its close button hides the popup and requests a new
	 * ad.
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView){
		adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
		adView.setBodyView(adView.findViewById(R.id.contentAdsBody));

		ImageView imageView = (ImageView) adView.findViewById(R.id.contentAdsImage);
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		// Uses the same height rule as the app-install media view: screen height divided by 3.5,
		// so a 1280-pixel-high screen gives 365.
		layoutParams.height = (int) (display.getHeight() / 3.5f);
		imageView.setLayoutParams(layoutParams);

		adView.setImageView(imageView);
		adView.setCallToActionView(adView.findViewById(R.id.contentAction));
		adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
		adView.findViewById(R.id.close_ad_content).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {frameLayout.removeAllViews();
				layoutContainer.setVisibility(View.GONE);
				IsNativeAdVisible = false;
				refreshAd();
			}
		});
		((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		NativeAd.Image logoImage = nativeContentAd.getLogo();

		// A missing logo hides the logo view rather than leaving an empty one.
		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.GONE);} 
		else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		// With no images, the image view keeps whatever the layout gives it.
		if (!nativeContentAd.getImages().isEmpty())
		{
			((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
		} 
		// The ad is registered only after all asset views are filled.
		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Launches the device picker. Its result returns to onActivityResult with
	 * Picker.PICK_IMAGE_DEVICE.
	 */
	protected void Image_gallery() {
		imagePicker.pickImage();
	}

	/**
	 * Captures the frame as shown and saves it under a random UUID name at JPEG quality 100. When
	 * the file exists, it opens Photoshare with the file Uri and the ad ids.
	 */
	protected void ShareImage() {
		// R.id.screen is the frame held in ll, so the capture covers exactly the square frame: on
		// a 1080-pixel-wide screen, a 1080 by 1080 image.
		View frameView = main.findViewById(R.id.screen);
		frameView.setDrawingCacheEnabled(true);
		// getDrawingCache builds the bitmap from the frame's current drawing, including any
		// background colour chosen in colorpicker.
		screenshot = frameView.getDrawingCache();

		// A random UUID gives each share its own file, so earlier shares are not overwritten.
		String filename = UUID.randomUUID().toString();

		String filePath = SaveImage(filename, 100, screenshot);
		// SaveImage returns a path even when writing failed, so the existence check below decides
		// whether to share.
		if (filePath != null) {
			File image_file = new File(filePath);
			if (image_file.exists()) {
				Uri imageUri = Uri.fromFile(image_file);
				if (imageUri!=null) {
					Intent intent = new Intent(secondActivity.this, Photoshare.class);
					intent.putExtra("NativeAdId", "YOUR_NATIVE_AD_UNIT_ID");
					intent.putExtra("AdmobAppID", "YOUR_ADMOB_APP_ID");
					intent.setData(imageUri);
					// onActivityResult checks request code 30 to show the interstitial on return.
					startActivityForResult(intent, 30);
				}
			}
		}
		System.gc();
	}

	/**
	 * Writes finalBitmap as JPEG at the given quality to <external storage>/picframefx/<name>.jpg
	 * and asks the media scanner to index it. The path is set before the file is opened, so it is
	 * returned even when writing fails; a write error deletes the file. Callers must check that
	 * the file exists.
	 */
	public String SaveImage(String fileName, int quality, Bitmap finalBitmap) {

		String fullPath = Environment.getExternalStorageDirectory().toString()
				+ "/picframefx/";
		File file = new File(fullPath);
		// mkdirs creates the folder and any missing parents. Its result is not checked, and a
		// folder that already exists is fine.
		file.mkdirs();

		OutputStream fout = null;

		try {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 5;

			// The name and file are set before the stream opens, so the catch below has a file to
			// delete and the path is returned either way.
			shareImageFileName = fullPath + fileName + ".jpg";
			shareImageFile = new File(shareImageFileName);
			fout = new FileOutputStream(shareImageFile);
			BufferedOutputStream bos = new BufferedOutputStream(fout);
			try {
				// compress writes the whole JPEG through the buffer; quality 100 is the highest. A
				// null bitmap throws NullPointerException here, which is caught so the finally
				// block still closes the stream.
				finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
				bos.flush();
			} catch (NullPointerException npe) {
			} finally {
				// Closing the buffer also closes fout beneath it.
				bos.close();
			}
			// Asks the media scanner to index the new file so gallery apps can list it. The
			// completion callback does nothing.
			MediaScannerConnection.scanFile(this,
					new String[]{shareImageFile.toString()}, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
						}
					});

		} catch (IOException e) {
			// An I/O failure while opening or writing deletes the partial file.
			shareImageFile.delete();
		}
		return shareImageFileName;
	}

	/**
	 * Dismisses the progress dialog and ignores any exception, for example when no dialog was ever
	 * shown and the field is null. onImagesChosen can call it twice, once in the try and once in
	 * the catch.
	 */
	private void dismissDialog()
	{
		try
		{
			dialog.dismiss();
		}
		catch (Exception e) {
		}		
	}

	/**
	 * Creates and shows a new progress dialog. With both cancel options off, neither back nor
	 * outside touches close it, so it stays until dismissDialog runs.
	 */
	private void showDialog()
	{
		dialog = new ProgressDialog(this);
		dialog.setTitle("Downloading file");
		dialog.setMessage("please wait.");
		dialog.setCanceledOnTouchOutside(false);            
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Saves the layout selector, the Uri of each slot's picture and the last tapped slot. count
	 * and the slot views are rebuilt when the pictures are put back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		outState.putInt("mainvalues", mainvalues);
		outState.putStringArray("slotImages", slotImages);
		outState.putInt("currentBtn", currentbtn);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Restores the selector and replays each saved slot through onActivityResult, so the pictures,
	 * count and slotImages are rebuilt the same way as after editing. currentbtn is then set back
	 * to its saved value.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			mainvalues = savedInstanceState.getInt("mainvalues");
			// Puts each saved picture back in its slot: currentbtn walks the slots, and each picture
			// goes in the way the editor's result placed it.
			String[] images = savedInstanceState.getStringArray("slotImages");
			// images has 10 entries, so currentbtn runs from 1 to 9; index 0 is skipped because
			// slots are numbered from 1. With slots 1 and 3 saved, two replays run and count ends
			// at 2.
			for (currentbtn = 1; currentbtn < images.length; currentbtn++) {
				if (images[currentbtn] != null) {
					// Result code 14 is not RESULT_OK, so the picker branch is skipped, and
					// request 2 selects the placing branch. The replay reads the Uri again, so a
					// picture that can no longer be loaded leaves its slot empty after a toast.
					onActivityResult(2, 14, new Intent().setData(Uri.parse(images[currentbtn])));
				}
			}
			// Restored last, because the loop used currentbtn as its index.
			currentbtn = savedInstanceState.getInt("currentBtn");
		}
	}

	/**
	 * Builds a request with a test device id and starts loading the interstitial. It is called
	 * from onCreate and after each close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstitialBackPress.loadAd(adRequest);
	}

}
