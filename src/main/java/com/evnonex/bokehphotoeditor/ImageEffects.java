/*
 * Shows a source image on a GPU-rendered surface, lets the user pick one of 23 effect thumbnails
 * and tune it with a seek bar, then saves the filtered image as a JPEG and returns its URI.
 * onCreate reads the image named by the "image" extra from app-private storage, binds GPUImage to
 * the surface, fills the thumbnails list through FilterPipeline and wires the thumbnail views. A
 * thumbnail click moves the magenta highlight (applyEffect) and asks EffectLoader for a filter
 * (loadEffect), which setFilter installs along with a new FilterIntensity for the seek bar. The
 * Apply button renders the filtered bitmap, writes it to a temp file and finishes with result code
 * 3.
 */
package com.evnonex.bokehphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class ImageEffects extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the bitmap that saveImageToFile compresses; the copy made in onCreate is overwritten
     * by the filtered render in saveAndFinish before any save.
     */
    Bitmap outputBitmap;
    ImageView effectOneView;
    ImageView effectTwoView;
    ImageView effectThreeView;
    ImageView effectFourView;
    ImageView effectFiveView;
    ImageView effectSixView;
    /**
     * Declared between the sixth and seventh views but bound to the last thumbnail, index 22, and
     * to effect 23.
     */
    ImageView effectSepiaView;
    ImageView effectSevenView;
    ImageView effectEightView;
    ImageView effectNineView;
    ImageView effectTenView;
    ImageView effectElevenView;
    ImageView effectTwelveView;
    ImageView effectThirteenView;
    ImageView effectFourteenView;
    ImageView effectFifteenView;
    ImageView effectSixteenView;
    ImageView effectSeventeenView;
    ImageView effectEighteenView;
    ImageView effectNineteenView;
    ImageView effectTwentyView;
    ImageView effectTwentyOneView;
    ImageView effectTwentyTwoView;
    /**
     * Decoded in onCreate from the file named by the "image" extra; null there makes the activity
     * finish at once.
     */
    Bitmap sourceBitmap;
    /**
     * The bundled drawable used as input for every thumbnail, so thumbnails show each effect on
     * the same sample picture, not on the user's image.
     */
    Bitmap effectPreviewBitmap;
    Button applyButton;
    /**
     * The highlighted copy of the selected thumbnail, while the thumbnails list keeps the plain
     * version used to restore it.
     */
    Bitmap currentEffectBitmap;
    /**
     * 23 is only the initial capacity; FilterPipeline fills the list, and bindEffectViews reads
     * indices 0 to 22, so it needs at least 23 entries.
     */
    ArrayList<Bitmap> thumbnails = new ArrayList<Bitmap>(23);
    /**
     * Thumbnail index of the highlighted view, or -1 when none is highlighted.
     */
    int selectedEffect = -1;
    private GPUImage gpuImage;
    /**
     * Null until the first effect loads, so onCreate hands FilterPipeline a null filter.
     */
    private GPUImageFilter gpuFilter;
    SeekBar intensitySeekBar;

    /**
     * Rebuilt whenever setFilter installs a new filter; while null, seek bar moves only trigger a
     * re-render.
     */
    private EffectLoader.FilterIntensity filterIntensity;
    /**
     * Static and overwritten by every roundCorners call, so it always holds the most recently
     * highlighted thumbnail.
     */
    public static Bitmap mBlendedBitmap = null;
    int defaultEffectImageId = R.drawable.effect_image;
    /**
     * Zero radius makes the rectangle drawn inside the frame square-cornered.
     */
    private float cornerRadius = 0;
    /**
     * Paint, canvas and bounds are recreated on each roundCorners call and carry nothing between
     * calls.
     */
    private Paint paint;
    private Canvas canvas;
    private Rect bounds;
    private RectF boundsF;

    /**
     * Replaces the filter only when none is set yet or the new one is of a different class.
     * Loading an effect of the same class keeps the existing instance, and with it any intensity
     * the seek bar set. Once a filter exists, a null argument is ignored.
     */
    private void setFilter(GPUImageFilter filter) {
        if (gpuFilter == null || (filter != null && !gpuFilter.getClass().equals(filter.getClass()))) {
            gpuFilter = filter;
            gpuImage.setFilter(gpuFilter);
            // Wrapping the newly installed filter points the seek bar at it; the previous
            // FilterIntensity is dropped.
            filterIntensity = new EffectLoader.FilterIntensity(gpuFilter);
        }
    }

    /**
     * The image GPUImage renders; set once in onCreate before any filter exists.
     */
    private void setSourceImage(Bitmap bmp) {
        gpuImage.setImage(bmp);
    }

    /**
     * Maps a thumbnail index to its view so applyEffect can restore the previous selection: 0 to
     * 21 go to the numbered views in order, 22 to the sepia view, and anything else falls back to
     * the first view.
     */
    private ImageView getEffectView(int index) {
        switch (index) {
            case 0:
                return effectOneView;
            case 1:
                return effectTwoView;
            case 2:
                return effectThreeView;
            case 3:
                return effectFourView;
            case 4:
                return effectFiveView;
            case 5:
                return effectSixView;
            case 6:
                return effectSevenView;
            case 7:
                return effectEightView;
            case 8:
                return effectNineView;
            case 9:
                return effectTenView;
            case 10:
                return effectElevenView;
            case 11:
                return effectTwelveView;
            case 12:
                return effectThirteenView;
            case 13:
                return effectFourteenView;
            case 14:
                return effectFifteenView;
            case 15:
                return effectSixteenView;
            case 16:
                return effectSeventeenView;
            case 17:
                return effectEighteenView;
            case 18:
                return effectNineteenView;
            case 19:
                return effectTwentyView;
            case 20:
                return effectTwentyOneView;
            case 21:
                return effectTwentyTwoView;
            case 22:
                return effectSepiaView;
            default:
                return effectOneView;
        }
    }

    /**
     * Looks up each thumbnail view, shows its plain thumbnail and wires its click. Each listener
     * passes thumbnail index i to applyEffect and i + 1 to loadEffect, so effect numbers are
     * one-based: the first view uses thumbnail 0 and effect 1. It must run after the thumbnails
     * list is filled, which is why onCreate calls it last.
     */
    private void bindEffectViews() {
        effectOneView = (ImageView) findViewById(R.id.one);
        effectOneView.setImageBitmap(thumbnails.get(0));
        effectOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(0);
                loadEffect(1);
            }
        });
        effectTwoView = (ImageView) findViewById(R.id.two);
        effectTwoView.setImageBitmap(thumbnails.get(1));
        effectTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(1);
                loadEffect(2);
            }
        });
        effectThreeView = (ImageView) findViewById(R.id.three);
        effectThreeView.setImageBitmap(thumbnails.get(2));
        effectThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(2);
                loadEffect(3);
            }
        });
        effectFourView = (ImageView) findViewById(R.id.four);
        effectFourView.setImageBitmap(thumbnails.get(3));
        effectFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(3);
                loadEffect(4);
            }
        });
        effectFiveView = (ImageView) findViewById(R.id.five);
        effectFiveView.setImageBitmap(thumbnails.get(4));
        effectFiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(4);
                loadEffect(5);
            }
        });
        effectSixView = (ImageView) findViewById(R.id.six);
        effectSixView.setImageBitmap(thumbnails.get(5));
        effectSixView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(5);
                loadEffect(6);
            }
        });
        // The sepia view is wired in the middle but uses the last thumbnail, 22, and effect 23,
        // matching getEffectView.
        effectSepiaView = (ImageView) findViewById(R.id.sepia);
        effectSepiaView.setImageBitmap(thumbnails.get(22));
        effectSepiaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(22);
                loadEffect(23);
            }
        });
        effectSevenView = (ImageView) findViewById(R.id.seven);
        effectSevenView.setImageBitmap(thumbnails.get(6));
        effectSevenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(6);
                loadEffect(7);
            }
        });
        effectEightView = (ImageView) findViewById(R.id.eight);
        effectEightView.setImageBitmap(thumbnails.get(7));
        effectEightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(7);
                loadEffect(8);
            }
        });
        effectNineView = (ImageView) findViewById(R.id.nine);
        effectNineView.setImageBitmap(thumbnails.get(8));
        effectNineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(8);
                loadEffect(9);
            }
        });
        effectTenView = (ImageView) findViewById(R.id.ten);
        effectTenView.setImageBitmap(thumbnails.get(9));
        effectTenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(9);
                loadEffect(10);
            }
        });
        effectElevenView = (ImageView) findViewById(R.id.image11);
        effectElevenView.setImageBitmap(thumbnails.get(10));
        effectElevenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(10);
                loadEffect(11);
            }
        });
        effectTwelveView = (ImageView) findViewById(R.id.image12);
        effectTwelveView.setImageBitmap(thumbnails.get(11));
        effectTwelveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(11);
                loadEffect(12);
            }
        });
        effectThirteenView = (ImageView) findViewById(R.id.image13);
        effectThirteenView.setImageBitmap(thumbnails.get(12));
        effectThirteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(12);
                loadEffect(13);
            }
        });
        effectFourteenView = (ImageView) findViewById(R.id.image14);
        effectFourteenView.setImageBitmap(thumbnails.get(13));
        effectFourteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(13);
                loadEffect(14);
            }
        });
        effectFifteenView = (ImageView) findViewById(R.id.image15);
        effectFifteenView.setImageBitmap(thumbnails.get(14));
        effectFifteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(14);
                loadEffect(15);
            }
        });
        effectSixteenView = (ImageView) findViewById(R.id.image16);
        effectSixteenView.setImageBitmap(thumbnails.get(15));
        effectSixteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(15);
                loadEffect(16);
            }
        });
        effectSeventeenView = (ImageView) findViewById(R.id.image17);
        effectSeventeenView.setImageBitmap(thumbnails.get(16));
        effectSeventeenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(16);
                loadEffect(17);
            }
        });
        effectEighteenView = (ImageView) findViewById(R.id.image18);
        effectEighteenView.setImageBitmap(thumbnails.get(17));
        effectEighteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(17);
                loadEffect(18);
            }
        });
        effectNineteenView = (ImageView) findViewById(R.id.image19);
        effectNineteenView.setImageBitmap(thumbnails.get(18));
        effectNineteenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(18);
                loadEffect(19);
            }
        });
        effectTwentyView = (ImageView) findViewById(R.id.image20);
        effectTwentyView.setImageBitmap(thumbnails.get(19));
        effectTwentyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(19);
                loadEffect(20);
            }
        });
        effectTwentyOneView = (ImageView) findViewById(R.id.image21);
        effectTwentyOneView.setImageBitmap(thumbnails.get(20));
        effectTwentyOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(20);
                loadEffect(21);
            }
        });
        effectTwentyTwoView = (ImageView) findViewById(R.id.image22);
        effectTwentyTwoView.setImageBitmap(thumbnails.get(21));
        effectTwentyTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyEffect(21);
                loadEffect(22);
            }
        });
    }

    // Frames the thumbnail with a 3px magenta border to mark it as selected
    protected Bitmap roundCorners(Bitmap bitmap) {
        // A new ARGB_8888 bitmap of the same size is made on each call, so the thumbnail in the
        // list is never drawn on.
        mBlendedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(mBlendedBitmap);
        paint = new Paint();
        // Insets 3 px on every side; a 100x80 thumbnail gives the inner rectangle (3,3)-(97,77),
        // 94x74 px, leaving a 3 px frame.
        bounds = new Rect(3, 3, bitmap.getWidth() - 3, bitmap.getHeight() - 3);
        boundsF = new RectF(bounds);
        paint.setAntiAlias(true);
        // Fills the whole bitmap magenta; the later draws cover only the inner rectangle, so
        // magenta remains only in the frame.
        canvas.drawARGB(255, 255, 0, 255);
        // The default paint is opaque black, so any transparent pixels of the thumbnail show black
        // rather than magenta.
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);
        // Source and destination are the same rectangle, so the thumbnail's inner pixels are
        // copied unscaled and its outer 3 px are replaced by the frame.
        canvas.drawBitmap(bitmap, bounds, bounds, paint);
        return mBlendedBitmap;
    }

    protected void saveAndFinish() {
        // Renders the source image with the current filter through GPUImage; with no effect
        // loaded, gpuFilter is still null at this point.
        outputBitmap = gpuImage.getBitmapWithFilterApplied();
        // saveImageToFile returns a path even when the write failed and the file was deleted, so
        // existence decides whether a URI is sent.
        File file = new File(saveImageToFile());
        Uri resultUri = null;
        if (file.exists()) {
            resultUri = Uri.fromFile(file);
        }

        Intent intent = new Intent();
        // On a failed write the intent carries null data, so the caller receives a result without
        // a URI.
        intent.setData(resultUri);

        // The result code is 3, not RESULT_OK, so the calling activity has to check for 3.
        setResult(3, intent);
        finish();
    }

    /**
     * Each branch highlights the tapped view, then restores the previous view to its plain
     * thumbnail through getEffectView. For example, with 4 selected, tapping 7 highlights view 7,
     * restores view 4 and records 7. An index outside 0 to 22 returns without changing anything.
     */
    protected void applyEffect(int index) {
        // Choosing the selected thumbnail again has no other selection to restore, so it keeps its
        // highlight.
        if (index == selectedEffect) selectedEffect = -1;
        if (index == 0) {
            // The highlighted copy is made before the previous selection is restored.
            currentEffectBitmap = roundCorners(thumbnails.get(0));
            effectOneView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 1) {
            currentEffectBitmap = roundCorners(thumbnails.get(1));
            effectTwoView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 2) {
            currentEffectBitmap = roundCorners(thumbnails.get(2));
            effectThreeView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 3) {
            currentEffectBitmap = roundCorners(thumbnails.get(3));
            effectFourView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 4) {
            currentEffectBitmap = roundCorners(thumbnails.get(4));
            effectFiveView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 5) {
            currentEffectBitmap = roundCorners(thumbnails.get(5));
            effectSixView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 6) {
            currentEffectBitmap = roundCorners(thumbnails.get(6));
            effectSevenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 7) {
            currentEffectBitmap = roundCorners(thumbnails.get(7));
            effectEightView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 8) {
            currentEffectBitmap = roundCorners(thumbnails.get(8));
            effectNineView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 9) {
            currentEffectBitmap = roundCorners(thumbnails.get(9));
            effectTenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 10) {
            currentEffectBitmap = roundCorners(thumbnails.get(10));
            effectElevenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 11) {
            currentEffectBitmap = roundCorners(thumbnails.get(11));
            effectTwelveView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 12) {
            currentEffectBitmap = roundCorners(thumbnails.get(12));
            effectThirteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 13) {
            currentEffectBitmap = roundCorners(thumbnails.get(13));
            effectFourteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 14) {
            currentEffectBitmap = roundCorners(thumbnails.get(14));
            effectFifteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 15) {
            currentEffectBitmap = roundCorners(thumbnails.get(15));
            effectSixteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 16) {
            currentEffectBitmap = roundCorners(thumbnails.get(16));
            effectSeventeenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 17) {
            currentEffectBitmap = roundCorners(thumbnails.get(17));
            effectEighteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 18) {
            currentEffectBitmap = roundCorners(thumbnails.get(18));
            effectNineteenView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 19) {
            currentEffectBitmap = roundCorners(thumbnails.get(19));
            effectTwentyView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 20) {
            currentEffectBitmap = roundCorners(thumbnails.get(20));
            effectTwentyOneView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 21) {
            currentEffectBitmap = roundCorners(thumbnails.get(21));
            effectTwentyTwoView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else if (index == 22) {
            currentEffectBitmap = roundCorners(thumbnails.get(22));
            effectSepiaView.setImageBitmap(currentEffectBitmap);
            if (selectedEffect != -1) {
                getEffectView(selectedEffect).setImageBitmap(thumbnails.get(selectedEffect));
            }
        } else {
            return;
        }
        // Recorded only after a branch ran, so the next call knows which view to restore.
        selectedEffect = index;
    }

    public String saveImageToFile() {
        // Names the file by the current time in milliseconds inside TempStorage.tempDir, with a
        // .jpg extension.
        String tempImage = TempStorage.tempDir + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
        (new File(tempImage)).getParentFile().mkdirs();
        // try-with-resources closes the stream before the catch block runs, so the delete there
        // acts on a closed file.
        try (FileOutputStream out = new FileOutputStream(tempImage)) {
            // Quality 100 is the highest JPEG setting. A false return from compress is turned into
            // an IOException so it takes the same delete-and-log path as a stream error.
            if (!outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out))
                throw new IOException("JPEG not written");
            out.flush();
        } catch (Exception ex) {
            // A failed write is logged and its file deleted. The path is still returned, and
            // saveAndFinish checks whether the file exists.
            (new File(tempImage)).delete();
            ex.printStackTrace();
        }
        return tempImage;
    }

    /**
     * effectIndex is one-based, as bindEffectViews passes thumbnail index + 1. The listener
     * installs the filter EffectLoader supplies and redraws.
     */
    protected void loadEffect(int effectIndex) {
        EffectLoader.load(effectIndex, this, new EffectLoader.EffectLoadListener() {
            @Override
            public void onEffectLoaded(GPUImageFilter effect) {
                setFilter(effect);
                // Redraws even when setFilter kept the existing filter, so the surface always
                // reflects the current state after a tap.
                gpuImage.requestRender();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any findViewById call below.
        setContentView(R.layout.imageeffcts);

        // This activity is the seek bar listener, so intensity changes go to onProgressChanged.
        intensitySeekBar = (SeekBar) findViewById(R.id.Bar_progress);
        intensitySeekBar.setOnSeekBarChangeListener(this);

        applyButton = (Button) findViewById(R.id.Apply_btn);

        // The extra is a file name in the app's private files directory, as openFileInput reads
        // from there.
        String sourceImage = getIntent().getStringExtra("image");
        try {
            // A missing file, an unreadable stream or an undecodable image all leave sourceBitmap
            // null, which the check below handles.
            FileInputStream in = openFileInput(sourceImage);
            sourceBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Without a readable image there is nothing to apply effects to, so the screen closes.
        if (sourceBitmap == null) {
            Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Binds GPUImage to the layout's GLSurfaceView. CENTER_INSIDE scales the image to fit
        // fully inside the surface.
        gpuImage = new GPUImage(this);
        gpuImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));
        gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        effectPreviewBitmap = BitmapFactory.decodeResource(getResources(), defaultEffectImageId);

        // The source image is set before any filter; filters are added later by loadEffect.
        setSourceImage(sourceBitmap);

        // Fills the thumbnails list from the preview drawable; gpuFilter is still null here
        // because no effect has loaded.
        FilterPipeline.applyFilterChain(effectPreviewBitmap, gpuFilter, thumbnails);

        // Keeps the source's mutability; the copy is replaced by the filtered render in
        // saveAndFinish.
        outputBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, sourceBitmap.isMutable());

        // Saving happens only on this button; leaving any other way returns no result.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAndFinish();
            }
        });

        // Run last because it reads the thumbnails list that FilterPipeline filled above.
        bindEffectViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gpuImage is null when onCreate finished early on an unreadable image, so the guard
        // avoids a NullPointerException on that path.
        if (gpuImage != null)
            gpuImage.deleteImage();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Null until the first effect loads, so moving the bar before any tap changes nothing but
        // still re-renders.
        if (filterIntensity != null) {
            // progress is the raw seek bar progress; EffectLoader.FilterIntensity maps it to the
            // filter's own parameter range.
            filterIntensity.adjust(progress);
        }

        // Redraws so each intensity change shows on the surface right away.
        gpuImage.requestRender();
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; touch start needs no handling because every
     * change already arrives through onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Also required by the interface; nothing is applied when the touch ends, as changes are
     * rendered as they happen.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
