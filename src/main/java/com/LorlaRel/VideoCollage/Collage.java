/*
 * Lets the user fill one of nine collage layouts with picked videos, choose one of ten background
 * colors and render the result as a single 640x640 MP4 with ffmpeg commands run by vk. The
 * position extra selects the layout: its setup method shows a container and binds placeholder and
 * VideoView pairs, and a placeholder tap records the slot in icheck before launching the picker.
 * onActivityResult turns the picked URI into a file path, stores it in path1 to path4 and plays it
 * in that slot. Confirming runs MyAsyncTask, whose worker calls compressImage and compress, then
 * hands the output path to CollageActivity.
 */
package com.LorlaRel.VideoCollage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.netcompss.loader.LoadJNI;

import java.io.File;
import java.io.InputStream;

/**
 * State is held in fields shared by the UI callbacks and the render. The layout setup methods fill
 * the view arrays, onActivityResult fills the paths, the swatch listeners set colorcheck, and the
 * render methods read paths, colorcheck, position and file. The render runs in MyAsyncTask's
 * background step; the other methods shown run on the UI thread as lifecycle, click and result
 * callbacks.
 */
public class Collage extends Activity {

	/**
	 * position is the layout index from the launching intent, 0 to 8 in the dispatch of onCreate
	 * and compress. icheck is the 1-based slot whose placeholder was tapped last; onActivityResult
	 * reads it to decide which path and VideoView receive the picked video. colorcheck is the
	 * 1-based background choice, 1 to 10, set by the swatch listeners and mapped to a color name
	 * in every render method.
	 */
	int position,icheck=0,colorcheck=1;
	/**
	 * Picked file paths for slots 1 to 4; path k becomes ffmpeg input k-1. A slot counts as filled
	 * when its path is non-null and non-empty, which the confirm button and playvideo both test.
	 * Only layouts with at least k slots ever assign path k.
	 */
	String path1,path2,path3,path4;
	/**
	 * Runs each render command; created once in onCreate and reused for every render started from
	 * this activity.
	 */
	LoadJNI vk;
	/**
	 * oneimage is the placeholder of the single-slot layout, position 0. twoimageview holds the
	 * two placeholders of positions 1 and 2, index 0 for slot 1; it is allocated with the object,
	 * while image is allocated by the layout that uses it.
	 */
	ImageView oneimage,twoimageview[]=new ImageView[2];
	/**
	 * The layout setup methods size image and video to the slot count, one to four entries. Index
	 * i pairs the placeholder and VideoView of slot i+1. The two-slot layouts keep their
	 * placeholders in twoimageview instead, and the single-slot layout uses oneimage.
	 */
	ImageView image[];
	HorizontalScrollView horizontal;
	/**
	 * Modal dialog shown by MyAsyncTask while a render runs; created once in onCreate and reused
	 * by each run.
	 */
	ProgressDialog progressBar;
	/**
	 * Output file. It is assigned in compressImage on the worker thread and read in onPostExecute,
	 * and it must be set before compress() builds any command. A failed render sets it to null.
	 */
	File file;
	/**
	 * video is the array read by onActivityResult, controller and playvideo. It stays null until a
	 * layout setup method allocates it, so a position outside 0 to 8 leaves it null.
	 */
	VideoView onevideo,twovideoviewv[]=new VideoView[2],video[];
	boolean colorbool=true;
	/**
	 * relativebase is the preview container whose background follows the chosen swatch. color
	 * holds the ten swatches in order; swatch i sets colorcheck to i+1, the selected one is marked
	 * by a white background, and removecolor makes the rest transparent.
	 */
	RelativeLayout relativebase,color[]=new RelativeLayout[10];
	/**
	 * Binds the views, applies the default swatch selection, builds the layout named by the
	 * position extra and wires the cancel, confirm and swatch listeners. The layout has to be
	 * built here, before any picker result arrives, because onActivityResult and playvideo index
	 * the arrays it allocates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collagepreview);
		// Loads a banner ad into the adView of the content layout; the request registers
		// test-device ids before it is built.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		Intent intent = getIntent();
		horizontal=(HorizontalScrollView)findViewById(R.id.horizontal);
		// Swatches are stored in display order, so index i corresponds to colorcheck i+1 in the
		// listeners below.
		color[0]=(RelativeLayout)findViewById(R.id.color1);
		color[1]=(RelativeLayout)findViewById(R.id.color2);
		color[2]=(RelativeLayout)findViewById(R.id.color3);
		color[3]=(RelativeLayout)findViewById(R.id.color4);
		color[4]=(RelativeLayout)findViewById(R.id.color5);
		color[5]=(RelativeLayout)findViewById(R.id.color6);
		color[6]=(RelativeLayout)findViewById(R.id.color7);
		color[7]=(RelativeLayout)findViewById(R.id.color8);
		color[8]=(RelativeLayout)findViewById(R.id.color9);
		color[9]=(RelativeLayout)findViewById(R.id.color10);
		relativebase=(RelativeLayout)findViewById(R.id.relativebase);
		// Starts in the same state the first swatch listener produces: swatch 0 highlighted,
		// colorcheck 1 and a blue preview background. A render started without any swatch tap
		// therefore uses colorcheck 1.
		color[0].setBackgroundColor(getResources().getColor(R.color.white));
		colorcheck=1;
		relativebase.setBackgroundColor(getResources().getColor(R.color.blue));
		// A missing extra yields 0, the single-video layout.
		position = intent.getIntExtra("position", 0);
		// Light device-theme dialog; its message and cancel behavior are set in onPreExecute each
		// time a render starts.
		progressBar = new ProgressDialog(Collage.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		vk = new LoadJNI();
		// Maps position to a layout: 0 single, 1 and 2 two slots, 3 to 6 three slots, 7 and 8 four
		// slots. compress uses the same mapping to pick the render, e.g. 1 builds twoimagev here
		// and runs twovideov there. Any other value builds no layout, leaving image and video
		// null, and the confirm button then matches no branch and does nothing.
		if (this.position == 0) {
			oneimage();
		} else if (this.position == 1) {
			twoimagev();
		} else if (this.position == 2) {
			twoimageh();
		} else if (this.position == 3) {
			threeimageh();
		} else if (this.position == 4) {
			threeimagev();
		} else if (this.position == 5) {
			threeimaget();
		} else if (this.position == 6) {
			threeimageu();
		} else if (this.position == 7) {
			fourimageh();
		} else if (this.position == 8) {
			fourimagev();
		}

		// Closes the activity without starting a render.
		ImageView cancel=(ImageView)findViewById(R.id.cancel);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			   finish();
			}
		});

		// Starts a render only when every slot the current layout uses has a path; otherwise it
		// shows a toast and stays on screen. The slot count checked per position equals the number
		// of inputs the matching render method passes, so no command is built from a missing path.
		// Each accepted tap creates a fresh MyAsyncTask, because an AsyncTask instance can be
		// executed only once.
		ImageView ok=(ImageView)findViewById(R.id.correct);
		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (position == 0) {
					// onevideo reads path1 only, so it is the only path tested for the single
					// layout.
					if (path1 == null || path1.isEmpty() || path1 == "") {
						Toast.makeText(Collage.this, "Select a video first!", Toast.LENGTH_SHORT).show();
					} else {
						new MyAsyncTask().execute();
					}
				} else if (position == 1 || position == 2) {
					// twovideov and twovideoh pass exactly two inputs, so path3 and path4 are not
					// needed here.
					if (path1 == null || path1.isEmpty() || path1 == ""
							|| path2 == null || path2.isEmpty() || path2 == "") {
						Toast.makeText(Collage.this, "Select all video first!", Toast.LENGTH_SHORT).show();
					} else {
						new MyAsyncTask().execute();
					}
				} else if (position == 3 || position == 4 || position == 5 || position == 6) {
					// Positions 3 to 6 all render from path1 to path3; path4 is never assigned in
					// these layouts.
					if (path1 == null || path1.isEmpty() || path1 == ""
							|| path2 == null || path2.isEmpty() || path2 == ""
							|| path3 == null || path3.isEmpty() || path3 == "") {
						Toast.makeText(Collage.this, "Select all video first!", Toast.LENGTH_SHORT).show();
					} else {
						new MyAsyncTask().execute();
					}
				} else if (position == 7 || position == 8) {
					// fourvideoh and fourvideov pass path1 to path4 as inputs 0 to 3, so all four
					// must be filled.
					if (path1 == null || path1.isEmpty() || path1 == ""
							|| path2 == null || path2.isEmpty() || path2 == ""
							|| path3 == null || path3.isEmpty() || path3 == ""
							|| path4 == null || path4.isEmpty() || path4 == "") {
						Toast.makeText(Collage.this, "Select all video first!", Toast.LENGTH_SHORT).show();
					} else {
						new MyAsyncTask().execute();
					}
				}
			}
		});

		 // Each swatch listener follows the same steps: clear every highlight, highlight itself,
		 // record its 1-based index in colorcheck and tint the preview. Clearing first keeps
		 // exactly one swatch highlighted. colorcheck 1 renders over lightblue while this preview
		 // uses R.color.blue; for 2 to 10 the render color names match the preview color
		 // resources.
		 color[0].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[0].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=1;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.blue));
			}
		});

		 // colorcheck 2 selects the tan base in every render method.
		 color[1].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[1].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=2;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.tan));
			}
		});

		 // colorcheck 3 selects the teal base in every render method.
		 color[2].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[2].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=3;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.teal));
			}
		});

		 // colorcheck 4 selects the thistle base in every render method.
		 color[3].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[3].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=4;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.thistle));
			}
		});

		 // colorcheck 5 selects the tomato base in every render method.
		 color[4].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[4].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=5;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.tomato));
			}
		});

		 // colorcheck 6 selects the turquoise base in every render method.
		 color[5].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[5].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=6;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.turquoise));
			}
		});

		 // colorcheck 7 selects the violet base in every render method.
		 color[6].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[6].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=7;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.violet));
			}
		});

		 // colorcheck 8 selects the whitesmoke base in every render method.
		 color[7].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[7].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=8;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.whitesmoke));
			}
		});

		 // colorcheck 9 selects the yellow base in every render method.
		 color[8].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[8].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=9;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.yellow));
			}
		});

		 // colorcheck 10, the last swatch, selects the yellowgreen base in every render method.
		 color[9].setOnClickListener(new OnClickListener() {
				@Override
			public void onClick(View v) {
				   removecolor();
				   color[9].setBackgroundColor(getResources().getColor(R.color.white));
				   colorcheck=10;
				   relativebase.setBackgroundColor(getResources().getColor(R.color.yellowgreen));
			}
		});
	}

	/**
	 * Resumes slots that already hold a video but are not playing, for example after returning
	 * from the picker or from the background. When returning from the picker, onActivityResult
	 * runs before onResume, so the newly filled slot is already started and its isPlaying check
	 * keeps it from being started again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		playvideo();
	}

	/**
	 * Clears the highlight of all ten swatches; every swatch listener calls it before highlighting
	 * its own swatch.
	 */
	private void removecolor() {
		 color[0].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[1].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[2].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[3].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[4].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[5].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[6].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[7].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[8].setBackgroundColor(getResources().getColor(R.color.transparent));
		 color[9].setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	/**
	 * Position 0 layout: shows the single container and allocates a one-element video array
	 * holding the single VideoView. oneimage is kept outside the image array, and onActivityResult
	 * hides it directly in its position 0 branch.
	 */
	private void oneimage() {
		RelativeLayout layoutsingleimage = (RelativeLayout) findViewById(R.id.layoutsingleimage);
		layoutsingleimage.setVisibility(View.VISIBLE);
		video = new VideoView[1];
		oneimage = (ImageView) findViewById(R.id.singleimageview);
		video[0] = (VideoView) findViewById(R.id.singlevideoview);
		// The position 0 result branch does not read icheck, so the value set here has no effect
		// on where the picked video goes.
		oneimage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
	}

	/**
	 * Opens a picker for any video MIME type. Request code 1001 is the only code onActivityResult
	 * handles, so the two must stay in step. Callers set icheck first, because the result arrives
	 * in a later callback that carries no slot information.
	 */
	private void videopicker() {
		Intent videoPickerIntent = new Intent(Intent.ACTION_PICK);
		videoPickerIntent.setType("video/*");
		startActivityForResult(videoPickerIntent, 1001);
	}

	/**
	 * Layout for position 2, whose slots twovideoh renders as a top and a bottom tile.
	 * Placeholders go into twoimageview and VideoViews into a fresh two-element video array;
	 * tapping placeholder 0 or 1 sets icheck to 1 or 2 before opening the picker.
	 */
	private void twoimageh() {
		LinearLayout layouttwohimage = (LinearLayout) findViewById(R.id.layouttwohimage);
		layouttwohimage.setVisibility(View.VISIBLE);
		video = new VideoView[2];
		twoimageview[0] = (ImageView) findViewById(R.id.twoimageviewhone);
		twoimageview[1] = (ImageView) findViewById(R.id.twoimageviewhtwo);
		video[0] = (VideoView) findViewById(R.id.twovideoviewhone);
		video[1] = (VideoView) findViewById(R.id.twovideoviewhtwo);
		twoimageview[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		// Second slot: icheck 2 routes the result to path2 and video[1].
		twoimageview[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 1, whose slots twovideov renders as a left and a right tile. Wiring
	 * matches twoimageh, using the v-suffixed view ids.
	 */
	private void twoimagev() {
		LinearLayout layouttwovimage = (LinearLayout) findViewById(R.id.layouttwovimage);
		layouttwovimage.setVisibility(View.VISIBLE);
		video = new VideoView[2];
		twoimageview[0] = (ImageView) findViewById(R.id.twoimageviewvone);
		twoimageview[1] = (ImageView) findViewById(R.id.twoimageviewvtwo);
		video[0] = (VideoView) findViewById(R.id.twovideoviewvone);
		video[1] = (VideoView) findViewById(R.id.twovideoviewvtwo);
		twoimageview[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		twoimageview[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 3, whose slots threevideoh renders as three full-width rows. Allocates
	 * image and video with three entries each, shows the container and sets icheck 1 to 3 from the
	 * three placeholders. The array sizes must cover every index onActivityResult uses for this
	 * position.
	 */
	private void threeimageh() {
		image=new ImageView[3];
		video = new VideoView[3];
		LinearLayout layoutthreehimage = (LinearLayout) findViewById(R.id.layoutthreehimage);
		layoutthreehimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.threeimageviewhone);
		image[1] = (ImageView) findViewById(R.id.threeimageviewhtwo);
		image[2] = (ImageView) findViewById(R.id.threeimageviewhthree);
		video[0] = (VideoView) findViewById(R.id.threevideoviewhone);
		video[1] = (VideoView) findViewById(R.id.threevideoviewhtwo);
		video[2] = (VideoView) findViewById(R.id.threevideoviewhthree);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 4, whose slots threevideov renders as three full-height columns; wiring
	 * matches threeimageh with its own view ids.
	 */
	private void threeimagev() {
		image=new ImageView[3];
		video = new VideoView[3];
		LinearLayout layoutthreevimage = (LinearLayout) findViewById(R.id.layoutthreevimage);
		layoutthreevimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.threeimageviewvone);
		image[1] = (ImageView) findViewById(R.id.threeimageviewvtwo);
		image[2] = (ImageView) findViewById(R.id.threeimageviewvthree);
		video[0] = (VideoView) findViewById(R.id.threevideoviewvone);
		video[1] = (VideoView) findViewById(R.id.threevideoviewvtwo);
		video[2] = (VideoView) findViewById(R.id.threevideoviewvthree);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 5, rendered by threevideot as one wide tile on top and two squares
	 * below; slot 1 is the top tile.
	 */
	private void threeimaget() {
		image=new ImageView[3];
		video = new VideoView[3];
		LinearLayout layoutthreetimage = (LinearLayout) findViewById(R.id.layoutthreetimage);
		layoutthreetimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.threeimageviewttone);
		image[1] = (ImageView) findViewById(R.id.threeimageviewttwo);
		image[2] = (ImageView) findViewById(R.id.threeimageviewtthree);
		video[0] = (VideoView) findViewById(R.id.threevideoviewttone);
		video[1] = (VideoView) findViewById(R.id.threevideoviewttwo);
		video[2] = (VideoView) findViewById(R.id.threevideoviewtthree);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 6, rendered by threevideou as one tall tile on the left and two squares
	 * stacked on the right; slot 1 is the tall tile.
	 */
	private void threeimageu() {
		image=new ImageView[3];
		video = new VideoView[3];
		LinearLayout layoutthreeuimage = (LinearLayout) findViewById(R.id.layoutthreeuimage);
		layoutthreeuimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.threeimageviewuone);
		image[1] = (ImageView) findViewById(R.id.threeimageviewutwo);
		image[2] = (ImageView) findViewById(R.id.threeimageviewuthree);
		video[0] = (VideoView) findViewById(R.id.threevideoviewuone);
		video[1] = (VideoView) findViewById(R.id.threevideoviewutwo);
		video[2] = (VideoView) findViewById(R.id.threevideoviewuthree);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 7, rendered by fourvideoh as a two-by-two grid in reading order: slots 1
	 * and 2 on top, 3 and 4 below. Both arrays hold four entries, so icheck 4 has a placeholder
	 * and a VideoView.
	 */
	private void fourimageh() {
		image=new ImageView[4];
		video = new VideoView[4];
		LinearLayout layoutfourhimage = (LinearLayout) findViewById(R.id.layoutfourhimage);
		layoutfourhimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.fourimageviewhone);
		image[1] = (ImageView) findViewById(R.id.fourimageviewhtwo);
		image[2] = (ImageView) findViewById(R.id.fourimageviewhthree);
		image[3] = (ImageView) findViewById(R.id.fourimageviewhfour);
		video[0] = (VideoView) findViewById(R.id.fourvideoviewhone);
		video[1] = (VideoView) findViewById(R.id.fourvideoviewhtwo);
		video[2] = (VideoView) findViewById(R.id.fourvideoviewhthree);
		video[3] = (VideoView) findViewById(R.id.fourvideoviewhfour);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
		image[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 4;
				videopicker();
			}
		});
	}

	/**
	 * Layout for position 8, rendered by fourvideov as one wide tile on top and three tiles in a
	 * row below; slot 1 is the top tile and slots 2 to 4 run left to right.
	 */
	private void fourimagev() {
		image=new ImageView[4];
		video = new VideoView[4];
		LinearLayout layoutfourvimage = (LinearLayout) findViewById(R.id.layoutfourvimage);
		layoutfourvimage.setVisibility(View.VISIBLE);
		image[0] = (ImageView) findViewById(R.id.fourimageviewvone);
		image[1] = (ImageView) findViewById(R.id.fourimageviewvtwo);
		image[2] = (ImageView) findViewById(R.id.fourimageviewvthree);
		image[3] = (ImageView) findViewById(R.id.fourimageviewvfour);
		video[0] = (VideoView) findViewById(R.id.fourvideoviewvone);
		video[1] = (VideoView) findViewById(R.id.fourvideoviewvtwo);
		video[2] = (VideoView) findViewById(R.id.fourvideoviewvthree);
		video[3] = (VideoView) findViewById(R.id.fourvideoviewvfour);
		image[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 1;
				videopicker();
			}
		});
		image[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 2;
				videopicker();
			}
		});
		image[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 3;
				videopicker();
			}
		});
		image[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				icheck = 4;
				videopicker();
			}
		});
	}

	/**
	 * Resolves a picked content URI to a filesystem path by reading the MediaStore DATA column of
	 * the first row. The URI's own path is the fallback: it is the starting value, kept when the
	 * query returns no cursor or no rows, and restored when anything in the try throws. The result
	 * is passed to VideoView for preview and later used as an ffmpeg input.
	 */
	public String getRealPathFromURI(Uri contentUri,Context context) {
		String videoPath=contentUri.getPath();
		Cursor cursor = null;
		try{
			String[] proj = {MediaStore.Video.Media.DATA};
			// Projects only the DATA column; no selection or sort order is given because only the
			// first row is read.
			cursor = context.getContentResolver().query(contentUri,proj,null,null, null);
			Log.i("cursor","upload-->" + cursor);
			Log.i("contentUri","upload-->" + contentUri);
			Log.i("proj","upload-->" + proj);
			int column_index = 0;
			// moveToPosition(0) is false for an empty cursor, so an empty result keeps the
			// fallback instead of reading a missing row. getColumnIndexOrThrow throws when the
			// column is absent, and the catch below turns that into the fallback.
			if (cursor != null && cursor.moveToPosition(0)) { 
				column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
				Log.i("column_index","Upload-->" + column_index); 
				videoPath = cursor.getString(column_index);
				Log.i("videoPath","Upload-->" + videoPath);
			}
		}catch( Exception e ) {
			// Any exception in the query or column lookup falls back to the URI path.
			videoPath=contentUri.getPath();
		}finally{
			// The cursor is closed on every way out of the try, including after an exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return videoPath;
	}

	/**
	 * Receives the picked video. A successful result with request code 1001 is resolved to a path,
	 * stored in the path field of the slot named by icheck and shown in that slot's VideoView.
	 * Other request codes, a cancelled picker and an icheck with no matching branch, such as 0,
	 * change no slot. The superclass is called afterwards in every case.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			Uri selectedVideo = data.getData();
			String filepath = getRealPathFromURI(selectedVideo, Collage.this);
			// Position 0 repeats what controller does, but with oneimage, which is not in the
			// image array.
			if (this.position == 0) {
				path1 = filepath;
				oneimage.setVisibility(View.GONE);
				video[0].setVideoPath(path1);
				video[0].start();
				MediaController ctlr = new MediaController(Collage.this);
				ctlr.setMediaPlayer(video[0]);
				video[0].setMediaController(ctlr);
			} else if (this.position == 1) {
				// For positions 1 and 2, icheck picks between the two twoimageview entries: 1
				// fills path1 and video[0], 2 fills path2 and video[1].
				if (icheck == 1) {
					path1 = filepath;
					controller(twoimageview[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(twoimageview[1],video[1],filepath);
				}
			} else if (this.position == 2) {
				// Same mapping as position 1; path1 and filepath hold the same string at this
				// point, as do path2 and filepath below.
				if (icheck == 1) {
					path1 = filepath;
					controller(twoimageview[0],video[0],path1);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(twoimageview[1],video[1],path2);
				}
			} else if (this.position == 3) {
				// Positions 3 to 6 share this mapping over the image array: icheck k stores path k
				// and plays it in video[k-1].
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				}
			} else if (this.position == 4) {
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				}
			} else if (this.position == 5) {
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				}
			} else if (this.position == 6) {
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				}
			} else if (this.position == 7) {
				// Four-slot layouts extend the mapping to icheck 4, path4 and video[3], which
				// exist because fourimageh and fourimagev allocate four entries.
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				} else if (icheck == 4) {
					path4 = filepath;
					controller(image[3],video[3],filepath);
				}
			} else if (this.position == 8) {
				if (icheck == 1) {
					path1 = filepath;
					controller(image[0],video[0],filepath);
				} else if (icheck == 2) {
					path2 = filepath;
					controller(image[1],video[1],filepath);
				} else if (icheck == 3) {
					path3 = filepath;
					controller(image[2],video[2],filepath);
				} else if (icheck == 4) {
					path4 = filepath;
					controller(image[3],video[3],filepath);
				}
			}
		}
		// Reached for every result, handled or not, after this activity's own handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Turns a slot from placeholder into player: hides the placeholder with GONE so the VideoView
	 * shows in its place, points the VideoView at the file, starts playback and attaches a new
	 * MediaController for play and seek controls.
	 */
	private void controller(ImageView image,VideoView video,String path) {
		image.setVisibility(View.GONE);
		video.setVideoPath(path);
		video.start();
		MediaController ctlr = new MediaController(Collage.this);
		ctlr.setMediaPlayer(video);
		video.setMediaController(ctlr);
	}


	/* Compress all Videos... */

	public void compressImage() {
		// Runs on MyAsyncTask's worker thread. Ensures a VideoCollage folder exists under the
		// external storage root, names a new output file there and then calls compress, which
		// writes to it. file has to be assigned before compress, because every render command ends
		// with file.toString().
		String root = Environment.getExternalStorageDirectory().toString();
		File newDir = null;
		try {
			newDir = new File(root + "/VideoCollage");
		} catch (Exception e) {
			Log.d("Exception", e.toString());
		}
		// mkdir creates only the VideoCollage level under the storage root.
		if (!newDir.exists()) {
			newDir.mkdir();
		}

		// Naming by System.currentTimeMillis gives each render its own file, video followed by the
		// current millisecond count and .mp4, so a later render does not reuse an earlier
		// collage's name.
		String videoname = "video" + System.currentTimeMillis() + ".mp4";
		file = new File(newDir, videoname);
        // Renders synchronously; compressImage returns only after compress has finished or caught
        // its failure.
        compress();
	}

	/**
	 * Dispatches on the same position mapping as onCreate. Every command writes to file, which
	 * compressImage sets just before this call. workFolder is the app's private files directory
	 * and is passed with each command. Failures inside the layout methods are caught here, printed
	 * and marked by setting file to null, so they do not propagate out of compress().
	 */
	public void compress() {
		try {
			// App-private files directory, passed as the work folder with every render command.
			String workFolder = getApplicationContext().getFilesDir().getAbsolutePath();
			if (position == 0) {
				onevideo(workFolder);
			} else if (position == 1) {
				twovideov(workFolder);
			} else if (position == 2) {
				twovideoh(workFolder);
			} else if (position == 3) {
				threevideoh(workFolder);
			} else if (position == 4) {
				threevideov(workFolder);
			} else if (position == 5) {
				threevideot(workFolder);
			} else if (position == 6) {
				threevideou(workFolder);
			} else if (position == 7) {
				fourvideoh(workFolder);
			} else if (position == 8) {
				fourvideov(workFolder);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			file = null;
		}
	}

	/**
	 * Renders the single-video layout: the input is scaled to 634x634 and laid at (3,3) on a
	 * 640x640 color base, leaving a 3-pixel border on every side since 3 + 634 + 3 = 640. Unlike
	 * the other render methods it lets exceptions from vk.run propagate unwrapped; compress
	 * catches both kinds the same way. colorcheck only takes values 1 to 10 in the shown
	 * listeners, so one branch always runs.
	 */
	private void onevideo(String workFolder) throws Exception {
	if(colorcheck==1){
		// The filter graph draws a solid color source as [base], resets the input's timestamps
		// with setpts=PTS-STARTPTS so it starts at zero, scales it and overlays it on the base.
		// shortest=1 ends the output when the shorter stream ends, which stops the endless color
		// source. Video is encoded with libx264 at preset ultrafast and CRF 20, audio is copied
		// without re-encoding, and the last argument is the output file.
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		// Called on the worker thread with the work folder and the application context; every
		// render method passes the same three arguments.
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		// From here each branch differs only in the color name, in swatch order: tan, teal,
		// thistle, tomato, turquoise, violet, whitesmoke, yellow, yellowgreen.
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x634 [upperleft]; [base][upperleft] overlay=shortest=1:x=3:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
	}

	/**
	 * Renders position 1 as two 310x634 tiles side by side. path1 goes at x=5 and path2 at x=318,
	 * both at y=3, so the left tile covers columns 5 to 314 and the right one 318 to 627. The
	 * first overlay writes [tmp1], which the second overlay takes as its base; the last overlay's
	 * unlabeled output is the encoded stream. Checked exceptions from vk.run are wrapped in
	 * RuntimeException.
	 */
	private void twovideov(String workFolder) {
		try{
		if(colorcheck==1){
		// Inputs are numbered in -i order, so [0:v] is path1 and [1:v] is path2; swapping the -i
		// arguments would swap the tiles.
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=310x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=310x634 [upperright]; [base][upperleft] overlay=shortest=1:x=5:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=318:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			  // Wrapping keeps this method free of a throws clause; compress catches the
			  // RuntimeException as a Throwable and sets file to null.
			  throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 2 as two 634x310 tiles stacked: path1 at (3,3) covering rows 3 to 312 and
	 * path2 at (3,316) covering rows 316 to 625. Overlay chaining, encoding flags, color branches
	 * and exception wrapping are the same as in twovideov.
	 */
	private void twovideoh(String workFolder) {
		try{
		if(colorcheck==1){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x310 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x310 [upperright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=316",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 3 as three 634x210 rows at y=3, 214 and 428, spanning rows 3 to 212, 214 to
	 * 423 and 428 to 637. The labels upperleft, upperright and lowerleft are only names; placement
	 * comes from each overlay's x and y. Because every overlay in the chain has shortest=1, the
	 * output lasts as long as the shortest of the three inputs.
	 */
	private void threevideoh(String workFolder) {
		try{
		if(colorcheck==1){
		// A third -i adds [2:v]; threevideov, threevideot and threevideou use the same path1,
		// path2, path3 input order.
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x210 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=634x210 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=634x210 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=214 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=428",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
	  }catch(Exception e){
		  throw new RuntimeException(e);
	  }
	}

	/**
	 * Renders position 4 as three 210x634 columns at x=3, 214 and 428, spanning columns 3 to 212,
	 * 214 to 423 and 428 to 637, all from y=3. Otherwise it matches threevideoh.
	 */
	private void threevideov(String workFolder) {
		try{
		if(colorcheck==1){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=210x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=210x634 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=210x634 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=214:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=428:y=3",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 5: path1 as a 634x315 tile at (3,3) covering rows 3 to 317, then path2 and
	 * path3 as 315x315 squares at (3,321) and (321,321), covering columns 3 to 317 and 321 to 635
	 * in rows 321 to 635. The 3-pixel border and gutters follow from the offsets: 3 + 315 = 318,
	 * plus a 3-pixel gap gives 321.
	 */
	private void threevideot(String workFolder) {
		try{
		if(colorcheck==1){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 6, the transpose of threevideot: path1 as a 315x634 tile at (3,3) down the
	 * left, then path2 and path3 as 315x315 squares at (321,3) and (321,321) on the right. Columns
	 * 3 to 317 and 321 to 635 are separated by a 3-pixel gutter, as are the two right-hand rows.
	 */
	private void threevideou(String workFolder) {
		try{
		if(colorcheck==1){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=315x634 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=315x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=315x315 [lowerleft]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=321:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=321:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 7 as a two-by-two grid of 314x314 tiles. path1 to path4 go to (3,3),
	 * (320,3), (3,320) and (320,320) in that order, so each tile spans 3 to 316 or 320 to 633 on
	 * each axis, leaving a 3-pixel gutter, a 3-pixel near margin and a 6-pixel far margin.
	 */
	private void fourvideoh(String workFolder) {
		try{
		if(colorcheck==1){
		// Four -i arguments make [0:v] to [3:v]; the chain runs through tmp1 to tmp3 so each tile
		// lands on the previous result.
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=314x314 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=314x314 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=314x314 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=314x314 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=320:y=3 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=3:y=320 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=320:y=320",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Renders position 8: path1 as a 634x315 tile at (3,3) covering rows 3 to 317, then path2 to
	 * path4 as 208x315 tiles along row 321 at x=3, 214 and 425, covering columns 3 to 210, 214 to
	 * 421 and 425 to 632. The gaps between lower tiles are 3 pixels each, columns 211 to 213 and
	 * 422 to 424.
	 */
	private void fourvideov(String workFolder) {
		try{
		if(colorcheck==1){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=lightblue:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==2){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=tan:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==3){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=teal:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==4){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=thistle:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==5){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=tomato:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==6){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=turquoise:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==7){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=violet:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==8){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=whitesmoke:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==9){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=yellow:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}else if(colorcheck==10){
		String[] complexCommand = { "ffmpeg","-i",path1,"-i",path2,"-i",path3,"-i",path4,"-filter_complex",
				"color=c=yellowgreen:s=640x640 [base]; [0:v] setpts=PTS-STARTPTS, scale=634x315 [upperleft]; [1:v] setpts=PTS-STARTPTS, scale=208x315 [upperright]; [2:v] setpts=PTS-STARTPTS, scale=208x315 [lowerleft]; [3:v] setpts=PTS-STARTPTS, scale=208x315 [lowerright]; [base][upperleft] overlay=shortest=1:x=3:y=3 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=3:y=321 [tmp2]; [tmp2][lowerleft] overlay=shortest=1:x=214:y=321 [tmp3]; [tmp3][lowerright] overlay=shortest=1:x=425:y=321",
				"-c:v","libx264","-preset","ultrafast","-crf","20","-c:a","copy",file.toString() };
		vk.run(complexCommand, workFolder, getApplicationContext());
	}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Starts each filled slot that is not already playing. path k is only assigned in layouts with
	 * at least k slots, so video[k-1] exists whenever its path check passes. The path test comes
	 * before isPlaying, so unfilled slots never index the array, which also covers the first
	 * onResume after onCreate.
	 */
	private void playvideo() {
		if (path1 != null && !path1.isEmpty() && path1 != "" && !video[0].isPlaying()) {
			video[0].start();
		}
		if (path2 != null && !path2.isEmpty() && path2 != "" && !video[1].isPlaying()) {
			video[1].start();
		}
		if (path3 != null && !path3.isEmpty() && path3 != "" && !video[2].isPlaying()) {
			video[2].start();
		}
		// Reachable only for positions 7 and 8, the only layouts that assign path4.
		if (path4 != null && !path4.isEmpty() && path4 != "" && !video[3].isPlaying()) {
			video[3].start();
		}
	}

	/**
	 * Runs the render off the UI thread. onPreExecute shows the progress dialog, and
	 * doInBackground calls compressImage. onPostExecute then runs on the UI thread, dismisses the
	 * dialog and opens CollageActivity with the output path, or toasts if the render failed. The
	 * String parameters and the two fields are not read.
	 */
	class MyAsyncTask extends AsyncTask<String, String, Void> {
		InputStream inputStream = null;
		String result = "";
		/**
		 * Runs on the UI thread before the worker starts. The dialog is made non-cancelable so the
		 * back key cannot dismiss it while the render runs; it is dismissed only in onPostExecute.
		 */
		@Override
		protected void onPreExecute() { 
			progressBar.setMessage("Creating your Video Collage, Please wait..");
			progressBar.show();
			// Both calls run back to back on the UI thread, so the setting is in place before any
			// input reaches the dialog.
			progressBar.setCancelable(false);
		}

		/**
		 * Runs compressImage on the worker thread. Render failures are caught inside compress, so
		 * the outcome reaches onPostExecute only through file.
		 */
		@Override
		protected Void doInBackground(String... params) {
		   compressImage();
		   return null;
		}

		/**
		 * Runs on the UI thread after doInBackground returns.
		 */
		@Override
		protected void onPostExecute(Void v) {
			// isShowing guards against dismissing a dialog that is no longer shown.
			if (progressBar.isShowing()) {
				progressBar.dismiss();
			}
			// null means compress caught a failure; the user gets a toast and stays on this screen
			// with the picked videos still loaded.
			if (file == null) {
				Toast.makeText(Collage.this, "Could not create the video collage!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Passes the output path as the path extra; this activity is not finished, so it stays
			// beneath CollageActivity.
			Intent intent = new Intent(Collage.this, CollageActivity.class);
			intent.putExtra("path", file.toString());
			startActivity(intent);
		}
	}
}
