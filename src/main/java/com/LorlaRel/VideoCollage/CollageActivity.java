/*
 * Plays the collage video whose file path arrives in the "path" intent extra and offers save,
 * share and per-app share actions. Save registers the file with MediaStore and sets checksave.
 * Both the back icon and the system back key delete the file unless save was tapped first. Every
 * share path wraps the file in a FileProvider content URI under the same authority. An
 * interstitial ad loads once in onCreate and appears on save or share only if it has finished
 * loading.
 */
package com.LorlaRel.VideoCollage;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class CollageActivity extends Activity implements OnClickListener {
	VideoView videoView;
	ImageButton save, share, facebook, twitter, instagram;
	Button button, create;
	String path;
	File file;
	Intent intent;
	InterstitialAd interstitial;
	ImageView back;
	/**
	 * Must match a FileProvider authority declared in the manifest, or getUriForFile throws
	 * IllegalArgumentException. It also throws if the file lies outside that provider's configured
	 * paths.
	 */
	private final String authority = "com.LorlaRel.VideoCollage.myfileprovider";
	
	/**
	 * Set to true on the first save tap. The two back handlers read it to decide whether to delete
	 * the video file.
	 */
	boolean checksave = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.collage);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		
		
				// Loaded only once, here. Each click handler checks isLoaded, so taps made before
				// the ad arrives simply skip it.
				interstitial = new InterstitialAd(this);

				// Ad unit id comes from the string resources
				interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));

				AdRequest adRequest1 = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest1);
			   	
			   	
			  	videoView = (VideoView) findViewById(R.id.video);
			    facebook = (ImageButton) findViewById(R.id.facebook);
		        instagram = (ImageButton) findViewById(R.id.instagram);
			    share = (ImageButton) findViewById(R.id.share);
			    save = (ImageButton) findViewById(R.id.save);
			    twitter = (ImageButton) findViewById(R.id.twitter);
			    intent = getIntent();
			    back=(ImageView)findViewById(R.id.back);
			    
			    // Every handler below builds a new File from this string, so it has to stay
			    // unchanged for the activity's lifetime.
			    path = intent.getStringExtra("path");
			    
			    
				videoView.setVideoPath(path);
				videoView.start();
				MediaController ctlr = new MediaController(this);
				ctlr.setMediaPlayer(videoView);
				videoView.setMediaController(ctlr);
				
				// A social button gets a click listener only when its app is installed. Otherwise
				// it shows the alternate drawable and taps do nothing, so onClick only ever sees
				// installed targets.
				if (checkapp("com.facebook.katana") ) {
					facebook.setImageDrawable(getResources().getDrawable(
							R.drawable.facebook));
					facebook.setOnClickListener(CollageActivity.this);
				} else {
					facebook.setImageDrawable(getResources().getDrawable(
							R.drawable.facebook1));
				}

				if (checkapp("com.instagram.android")) {
					instagram.setImageDrawable(getResources().getDrawable(
							R.drawable.instagram));
					instagram.setOnClickListener(CollageActivity.this);
				} else {
					instagram.setImageDrawable(getResources().getDrawable(
							R.drawable.instagram1));
				}
				
				if (checkapp("com.twitter.android")) {
					twitter.setImageDrawable(getResources().getDrawable(
							R.drawable.twitter));
					twitter.setOnClickListener(CollageActivity.this);
				} else {
					twitter.setImageDrawable(getResources().getDrawable(
							R.drawable.twitter1));
				}
				
				save.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						if (interstitial.isLoaded()) {
		    				interstitial.show();
		    			}
						// Set before the exists check, so a tap counts as saved even when the file
						// is missing. Back will then keep the path untouched.
						checksave=true;
						File file = new File(path);
						if (file.exists()) {
							ContentValues values = new ContentValues();
							// Adds a MediaStore row pointing at the file's current location with
							// its modification time as the date taken. The file itself stays where
							// it is.
							values.put(MediaStore.MediaColumns.DATA, file.getPath());
		    				values.put(MediaStore.Video.Media.DATE_TAKEN, file.lastModified());
		    				getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
		    				getApplication().getContentResolver().notifyChange(Uri.parse("file://" + file.getPath()), null);
		    				Toast.makeText(CollageActivity.this, "saved", Toast.LENGTH_SHORT).show();
						
						}
						
					}
				});
				
				share.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (interstitial.isLoaded()) {
		    				interstitial.show();
		    			}
						
						File f= new File(path);
				    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
				        sendIntent.setType("video/*");
				        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Video");
				        Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, f);
				        // Without this grant, the receiving app could not open the content URI
				        // passed in EXTRA_STREAM.
				        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						sendIntent.putExtra(Intent.EXTRA_STREAM,uri );
						startActivity(Intent.createChooser(sendIntent, "Share"));
						
					}
				});
				back.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// finish only schedules the activity to close, so the deletion below still
						// runs in this same click.
						finish();
						// discard the unsaved video
						if(!checksave)
						{
							File f= new File(path);
							if(f.exists())
							{
								f.delete();
							}
						}
					}
				});
				
	}
	@Override
	public void onBackPressed() {
		// Repeats the back icon's cleanup, so leaving by either route treats an unsaved video the
		// same way.
		super.onBackPressed();
		if(!checksave)
		{
			File f= new File(path);
			if(f.exists())
			{
				f.delete();
			}
		}
	}

	/**
	 * Returns true when getApplicationInfo finds the package. A NameNotFoundException, meaning the
	 * package is absent or not visible, yields false.
	 */
	private boolean checkapp(String s) {
		boolean installed = false;

		try {
			getPackageManager().getApplicationInfo(s, 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	@Override
	public void onClick(View v) {
		// Each case builds the same send intent but pins it to one package with setPackage. The
		// system then skips the chooser and opens that app directly.
		switch (v.getId()) {
		case R.id.facebook:
			File f= new File(path);
			Uri shareUri = FileProvider.getUriForFile(getApplicationContext(), authority, f);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("video/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM,shareUri);
			shareIntent.setPackage("com.facebook.katana");
			startActivity(shareIntent);
			break;
		 case R.id.instagram:
			 File f1= new File(path);
			 Uri shareUri1 = FileProvider.getUriForFile(getApplicationContext(), authority, f1);
			 Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
			 shareIntent1.setType("video/*");
			 shareIntent1.putExtra(Intent.EXTRA_STREAM,shareUri1);
			 shareIntent1.setPackage("com.instagram.android");
			 startActivity(shareIntent1);
			break;
		case R.id.twitter:
			File f2= new File(path);
			Uri shareUri2 = FileProvider.getUriForFile(getApplicationContext(), authority, f2);
			Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
			shareIntent2.setType("video/*");
			shareIntent2.putExtra(Intent.EXTRA_STREAM,shareUri2);
			shareIntent2.setPackage("com.twitter.android");
			startActivity(shareIntent2);
		default:
			break;
		}

	}

	

}
