/*
 * Tests the result screen that plays a finished collage video under Robolectric, fed by a clip
 * that ffmpeg renders into external storage before each test. Each test opens a fresh
 * CollageActivity through open() with that clip's path. It then clicks a button or sends back key
 * events and checks the intents that were started, the MediaStore insert, the toast, and whether
 * the file still exists. The FileProvider root cache is cleared first so that the content URIs
 * built for sharing match contentUri().
 */
package com.LorlaRel.VideoCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {
	/**
	 * APPS, BUTTONS, LIVE_ICONS and OTHER_ICONS are parallel: index i holds one app package, its
	 * share button, the icon shown when the package is installed and the icon shown when it is
	 * not.
	 */
	static final String[] APPS = { "com.facebook.katana", "com.instagram.android", "com.twitter.android" };
	static final int[] BUTTONS = { R.id.facebook, R.id.instagram, R.id.twitter };
	static final int[] LIVE_ICONS = { R.drawable.facebook, R.drawable.instagram, R.drawable.twitter };
	static final int[] OTHER_ICONS = { R.drawable.facebook1, R.drawable.instagram1, R.drawable.twitter1 };

	File video;

	@Before
	public void renderedVideo() throws Exception {
		// FileProvider caches its roots statically; each test has an external storage of its own.
		ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
		// The clip goes into the VideoCollage folder, the folder that the expected content URI
		// points into.
		File folder = new File(Environment.getExternalStorageDirectory(), "VideoCollage");
		folder.mkdirs();
		video = Ffmpeg.clip(folder, "red");
	}

	private CollageActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
				.putExtra("path", video.getPath());
		// setup() runs the activity through create, start and resume, so the views exist and the
		// video has started.
		return Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
	}

	private Uri contentUri() {
		return Uri.parse("content://com.LorlaRel.VideoCollage.myfileprovider/VideoCollage/" + video.getName());
	}

	@Test
	public void playsTheVideoWithControls() {
		CollageActivity screen = open();
		VideoView view = screen.findViewById(R.id.video);
		assertEquals(video.getPath(), shadowOf(view).getVideoPath());
		assertTrue(view.isPlaying());
		// A non-null media controller field shows that playback controls were attached to the
		// view.
		assertNotNull(ReflectionHelpers.getField(view, "mMediaController"));
		CollageTest.assertShown(screen, R.id.save);
		CollageTest.assertShown(screen, R.id.twitter);
	}

	@Test
	public void saveRegistersTheVideoAndLeavingKeepsIt() {
		CollageActivity activity = open();
		activity.findViewById(R.id.save).performClick();
		ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
		// Save is clicked once, so the first recorded insert is the one to check.
		ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
		assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
		ContentValues values = insert.getContentValues();
		assertEquals(video.getPath(), values.getAsString(MediaStore.MediaColumns.DATA));
		// DATE_TAKEN must equal the file's modification time in milliseconds, and unboxing makes a
		// missing value fail the test.
		assertEquals(video.lastModified(), (long) values.getAsLong(MediaStore.Video.Media.DATE_TAKEN));
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(video.exists());
	}

	@Test
	public void shareOffersAChooserWithAReadableContentUri() {
		CollageActivity activity = open();
		activity.findViewById(R.id.share).performClick();
		// Share starts a chooser that wraps the SEND intent rather than starting the SEND
		// directly.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		assertEquals(contentUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The read grant must be set as a flag bit, otherwise the receiving app could not open the
		// content URI.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void directShareGoesToAnInstalledAppOnly() {
		CollageActivity without = open();
		for (int i = 0; i < APPS.length; i++) {
			ImageButton button = without.findViewById(BUTTONS[i]);
			assertEquals(OTHER_ICONS[i], shadowOf(button.getDrawable()).getCreatedFromResId());
			button.performClick();
			// getNextStartedActivity also removes what it returns, so a null shows that this click
			// started nothing.
			assertNull(shadowOf(without).getNextStartedActivity());
		}
		for (String app : APPS) {
			PackageInfo info = new PackageInfo();
			info.packageName = app;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		// A fresh screen is opened after the installs, so its icons and clicks see the packages
		// present.
		CollageActivity with = open();
		for (int i = 0; i < APPS.length; i++) {
			ImageButton button = with.findViewById(BUTTONS[i]);
			assertEquals(LIVE_ICONS[i], shadowOf(button.getDrawable()).getCreatedFromResId());
			button.performClick();
			Intent send = shadowOf(with).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(APPS[i], send.getPackage());
			assertEquals(contentUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
		}
	}

	@Test
	public void leavingUnsavedDeletesTheVideo() throws Exception {
		CollageActivity activity = open();
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
		assertFalse(video.exists());

		// The first clip was deleted, so a new one is rendered, which also clears the provider
		// cache again.
		renderedVideo();
		CollageActivity again = open();
		// The key-down and the key-up are both sent, because the platform's Activity starts back
		// handling on the key-up that follows a tracked key-down.
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		assertFalse(video.exists());
	}
}
