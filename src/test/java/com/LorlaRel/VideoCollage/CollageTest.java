/*
 * Drives the Collage editor under Robolectric, from its launch intent through to the rendered
 * video. The "position" extra picks one of nine layout containers, and the tests simulate the
 * picker's result for each slot. They tap a colour swatch and OK, then wait on the progress dialog
 * while a worker thread renders. The rendered file is read back with ffmpeg, and pixel colours are
 * checked at each tile's corners. Parallel arrays share indexes: CONTAINERS, PLACEHOLDERS and
 * TILES by position, CLIPS and CLIP_COLOURS by slot, and the three swatch arrays by swatch number
 * minus one. assertShown is also used by CollageActivityTest.
 */
package com.LorlaRel.VideoCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
	/**
	 * Each test gets its own folder for input clips, and it is removed afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Each position's container, and its slots' placeholders in slot order. */
	static final int[] CONTAINERS = { R.id.layoutsingleimage, R.id.layouttwovimage, R.id.layouttwohimage,
			R.id.layoutthreehimage, R.id.layoutthreevimage, R.id.layoutthreetimage, R.id.layoutthreeuimage,
			R.id.layoutfourhimage, R.id.layoutfourvimage };
	/**
	 * Row i belongs to CONTAINERS[i] and holds one to four slots; render() gives slot s the clip
	 * CLIPS[s], so no row may be longer than CLIPS.
	 */
	static final int[][] PLACEHOLDERS = { { R.id.singleimageview },
			{ R.id.twoimageviewvone, R.id.twoimageviewvtwo }, { R.id.twoimageviewhone, R.id.twoimageviewhtwo },
			{ R.id.threeimageviewhone, R.id.threeimageviewhtwo, R.id.threeimageviewhthree },
			{ R.id.threeimageviewvone, R.id.threeimageviewvtwo, R.id.threeimageviewvthree },
			{ R.id.threeimageviewttone, R.id.threeimageviewttwo, R.id.threeimageviewtthree },
			{ R.id.threeimageviewuone, R.id.threeimageviewutwo, R.id.threeimageviewuthree },
			{ R.id.fourimageviewhone, R.id.fourimageviewhtwo, R.id.fourimageviewhthree, R.id.fourimageviewhfour },
			{ R.id.fourimageviewvone, R.id.fourimageviewvtwo, R.id.fourimageviewvthree, R.id.fourimageviewvfour } };
	/** Per position, each slot's tile as x, y, width and height, from the comment above its render method. */
	static final int[][][] TILES = { { { 3, 3, 634, 634 } },
			{ { 5, 3, 310, 634 }, { 318, 3, 310, 634 } },
			{ { 3, 3, 634, 310 }, { 3, 316, 634, 310 } },
			{ { 3, 3, 634, 210 }, { 3, 214, 634, 210 }, { 3, 428, 634, 210 } },
			{ { 3, 3, 210, 634 }, { 214, 3, 210, 634 }, { 428, 3, 210, 634 } },
			{ { 3, 3, 634, 315 }, { 3, 321, 315, 315 }, { 321, 321, 315, 315 } },
			{ { 3, 3, 315, 634 }, { 321, 3, 315, 315 }, { 321, 321, 315, 315 } },
			{ { 3, 3, 314, 314 }, { 320, 3, 314, 314 }, { 3, 320, 314, 314 }, { 320, 320, 314, 314 } },
			{ { 3, 3, 634, 315 }, { 3, 321, 208, 315 }, { 214, 321, 208, 315 }, { 425, 321, 208, 315 } } };
	/**
	 * Swatch k, counted from 1, is SWATCHES[k - 1], with its on-screen colour at PREVIEW_COLOURS[k
	 * - 1] and its rendered colour at RENDER_COLOURS[k - 1].
	 */
	static final int[] SWATCHES = { R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6,
			R.id.color7, R.id.color8, R.id.color9, R.id.color10 };
	static final int[] PREVIEW_COLOURS = { R.color.blue, R.color.tan, R.color.teal, R.color.thistle,
			R.color.tomato, R.color.turquoise, R.color.violet, R.color.whitesmoke, R.color.yellow,
			R.color.yellowgreen };
	/** The colours that ffmpeg renders for swatches 1 to 10 (lightblue, tan, ... yellowgreen). */
	static final int[] RENDER_COLOURS = { 0xADD8E6, 0xD2B48C, 0x008080, 0xD8BFD8, 0xFF6347, 0x40E0D0, 0xEE82EE,
			0xF5F5F5, 0xFFFF00, 0x9ACD32 };
	/**
	 * Slot s is filled with a solid clip of colour CLIPS[s], and its tiles must read back as
	 * CLIP_COLOURS[s] in 0xRRGGBB.
	 */
	static final String[] CLIPS = { "red", "lime", "blue", "black" };
	static final int[] CLIP_COLOURS = { 0xFF0000, 0x00FF00, 0x0000FF, 0x000000 };

	/** Starts the editor from the launcher intent, as Android does, with the layout's position. */
	private ActivityController<Collage> open(Integer position) {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.LorlaRel.VideoCollage");
		// A null position leaves the extra off; opensTheLayoutOfItsPosition expects layout 0 in
		// that case.
		if (position != null) {
			launch.putExtra("position", position);
		}
		return Robolectric.buildActivity(Collage.class, launch).setup();
	}

	/** Taps a placeholder and returns the picked Uri to the editor as the picker would. */
	private Intent pick(Collage collage, int placeholder, Uri picked) {
		collage.findViewById(placeholder).performClick();
		// The click must have started the picker for a result; its request is kept so the answer
		// can be matched to it.
		Intent request = shadowOf(collage).getNextStartedActivityForResult().intent;
		// Drops the same start from the plain started queue, so awaitResultScreen later finds only
		// the result screen.
		shadowOf(collage).getNextStartedActivity();
		// Delivers RESULT_OK with the picked Uri as data, as the picker would on a successful
		// choice.
		shadowOf(collage).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
		return request;
	}

	private ShadowVideoView video(Collage collage, int id) {
		return shadowOf((VideoView) collage.findViewById(id));
	}

	private int background(Collage collage, int id) {
		// The cast expects the view's background to be a plain colour; any other drawable fails
		// the test with an exception.
		return ((ColorDrawable) collage.findViewById(id).getBackground()).getColor();
	}

	/** Fails unless the view is laid out inside its window with some height, so a user sees it. */
	static void assertShown(Activity activity, int id) {
		Rect shown = new Rect();
		// getGlobalVisibleRect is false when no part of the view is on screen, and the height
		// check rejects a view collapsed to zero rows; the resource name becomes the failure
		// message.
		assertTrue(activity.getResources().getResourceEntryName(id),
				activity.findViewById(id).getGlobalVisibleRect(shown) && shown.height() > 0);
	}

	private int colour(int id) {
		// Resolves a colour resource to the ARGB int that ColorDrawable.getColor returns, so the
		// two compare directly.
		return RuntimeEnvironment.getApplication().getColor(id);
	}

	/** Fills every slot of the layout with the clips, in order, taps swatch k (1-based) and OK. */
	private Collage render(int position, int swatch) throws Exception {
		Collage collage = open(position).get();
		for (int slot = 0; slot < PLACEHOLDERS[position].length; slot++) {
			// ffmpeg overwrites a clip of the same name, so repeated renders in one test reuse
			// red.mp4 and the others.
			pick(collage, PLACEHOLDERS[position][slot], Uri.fromFile(Ffmpeg.clip(folder.getRoot(), CLIPS[slot])));
		}
		collage.findViewById(SWATCHES[swatch - 1]).performClick();
		collage.findViewById(R.id.correct).performClick();
		return collage;
	}

	/** Lets the render's worker thread finish while its progress dialog shows, then takes the started screen. */
	private Intent awaitResultScreen(Collage collage) throws InterruptedException {
		// Null when OK showed no dialog, as with an empty slot; the loop is then skipped.
		Dialog progress = ShadowDialog.getLatestDialog();
		long end = System.currentTimeMillis() + 60_000;
		while (progress != null && progress.isShowing() && System.currentTimeMillis() < end) {
			// The sleep gives the worker thread time to run, and idle() then runs what it posted
			// to the main looper, such as dismissing the dialog and starting the next screen.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After the 60-second limit this still returns whatever was started, which may be null.
		return shadowOf(collage).getNextStartedActivity();
	}

	@Test
	public void opensTheLayoutOfItsPosition() {
		for (int position = 0; position < CONTAINERS.length; position++) {
			Collage collage = open(position == 0 ? null : position).get();
			for (int container : CONTAINERS) {
				// Exactly the container of this position is VISIBLE, and every other container is
				// GONE.
				assertEquals("position " + position, container == CONTAINERS[position] ? View.VISIBLE : View.GONE,
						collage.findViewById(container).getVisibility());
			}
			// By default the first swatch is highlighted white and the base is blue.
			assertEquals(colour(R.color.white), background(collage, R.id.color1));
			assertEquals(colour(R.color.blue), background(collage, R.id.relativebase));
			for (int shown : new int[] { R.id.correct, CONTAINERS[position], R.id.horizontal }) {
				assertShown(collage, shown);
			}
		}
	}

	@Test
	public void pickingFillsTheTappedSlot() throws Exception {
		// Position 7 is the four-tile grid; only its third slot is filled here.
		Collage collage = open(7).get();
		File clip = Ffmpeg.clip(folder.getRoot(), "red");
		Intent request = pick(collage, R.id.fourimageviewhthree, Uri.fromFile(clip));
		assertEquals(Intent.ACTION_PICK, request.getAction());
		assertEquals("video/*", request.getType());
		assertEquals(View.GONE, collage.findViewById(R.id.fourimageviewhthree).getVisibility());
		assertEquals(clip.getPath(), video(collage, R.id.fourvideoviewhthree).getVideoPath());
		assertTrue(((VideoView) collage.findViewById(R.id.fourvideoviewhthree)).isPlaying());
		// A slot that was not picked keeps no video path.
		assertNull(video(collage, R.id.fourvideoviewhone).getVideoPath());

		collage.findViewById(R.id.fourimageviewhone).performClick();
		Intent again = shadowOf(collage).getNextStartedActivityForResult().intent;
		shadowOf(collage).getNextStartedActivity();
		// A cancelled pick returns no data, and the slot must stay an empty placeholder.
		shadowOf(collage).receiveResult(again, Activity.RESULT_CANCELED, null);
		assertEquals(View.VISIBLE, collage.findViewById(R.id.fourimageviewhone).getVisibility());
		assertNull(video(collage, R.id.fourvideoviewhone).getVideoPath());
	}

	/** A content provider that answers a query with the media store's DATA column. */
	public static class MediaProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Video.Media.DATA });
			// Worked example: path /clip gives one row, /storage/movies/clip.mp4, while /empty
			// gives a cursor with no rows.
			if (!uri.getPath().equals("/empty")) {
				cursor.addRow(new Object[] { "/storage/movies" + uri.getPath() + ".mp4" });
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void aPickedUriBecomesTheMediaStorePathElseItsOwnPath() {
		Robolectric.setupContentProvider(MediaProvider.class, "media.test");
		Collage collage = open(1).get();
		pick(collage, R.id.twoimageviewvone, Uri.parse("content://media.test/clip"));
		assertEquals("/storage/movies/clip.mp4", video(collage, R.id.twovideoviewvone).getVideoPath());
		pick(collage, R.id.twoimageviewvtwo, Uri.parse("content://media.test/empty"));
		// With no row to read, the editor falls back to the Uri's own path, /empty.
		assertEquals("/empty", video(collage, R.id.twovideoviewvtwo).getVideoPath());
	}

	@Test
	public void aSwatchIsHighlightedAloneAndTintsTheBase() throws Exception {
		Collage collage = open(null).get();
		for (int k = 0; k < SWATCHES.length; k++) {
			collage.findViewById(SWATCHES[k]).performClick();
			for (int other = 0; other < SWATCHES.length; other++) {
				// Only the tapped swatch turns white, and all the others turn transparent.
				assertEquals(colour(other == k ? R.color.white : R.color.transparent), background(collage, SWATCHES[other]));
			}
			assertEquals(colour(PREVIEW_COLOURS[k]), background(collage, R.id.relativebase));
		}
		File out = new File(awaitResultScreen(render(0, 5)).getStringExtra("path"));
		// render(0, 5) selects swatch 5, so the background pixel must match RENDER_COLOURS[4].
		Ffmpeg.assertPixel(RENDER_COLOURS[4], Ffmpeg.frame(out), 638, 638);
	}

	@Test
	public void okWithAnEmptySlotOnlyToasts() throws Exception {
		Collage one = open(null).get();
		one.findViewById(R.id.correct).performClick();
		assertEquals("Select a video first!", ShadowToast.getTextOfLatestToast());

		Collage four = open(8).get();
		File clip = Ffmpeg.clip(folder.getRoot(), "red");
		// Three of the four slots of position 8 are filled, leaving the last slot empty.
		for (int slot = 0; slot < 3; slot++) {
			pick(four, PLACEHOLDERS[8][slot], Uri.fromFile(clip));
		}
		// Resetting the toast record makes the latest toast the one from this click.
		ShadowToast.reset();
		four.findViewById(R.id.correct).performClick();
		assertEquals("Select all video first!", ShadowToast.getTextOfLatestToast());
		// No dialog and no new screen show that no render was started.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(four).getNextStartedActivity());
	}

	@Test
	public void okRendersTheCollageAndOpensTheResultScreen() throws Exception {
		Collage collage = render(7, 3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The progress dialog must already be showing when OK returns, before the worker has
		// finished.
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		Intent result = awaitResultScreen(collage);
		assertFalse(dialog.isShowing());
		assertEquals(CollageActivity.class.getName(), result.getComponent().getClassName());
		File out = new File(result.getStringExtra("path"));
		// The output is written to the VideoCollage folder on external storage, the folder that
		// CollageActivityTest's share URI points into.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoCollage"), out.getParentFile());
		assertEquals("640x640", Ffmpeg.size(out));
		assertCollage(7, 3, out);
	}

	@Test
	public void aRenderThatFailsOpensNoResultScreen() throws Exception {
		// Position 0 renders straight from compress(); position 1 through a layout method's own catch.
		for (int position = 0; position < 2; position++) {
			Collage collage = open(position).get();
			// The clip is made in a fresh subfolder and deleted after it is picked, so slot 0
			// holds a path to a file that no longer exists and the render fails.
			File gone = Ffmpeg.clip(folder.newFolder(), "red");
			for (int slot = 0; slot < PLACEHOLDERS[position].length; slot++) {
				pick(collage, PLACEHOLDERS[position][slot], Uri.fromFile(slot == 0 ? gone : Ffmpeg.clip(folder.getRoot(), "lime")));
			}
			assertTrue(gone.delete());
			collage.findViewById(R.id.correct).performClick();
			// A null result means no result screen was started.
			assertNull(awaitResultScreen(collage));
			assertEquals("Could not create the video collage!", ShadowToast.getTextOfLatestToast());
		}
	}

	/** Checks the background in the bottom-right corner and each tile near its two opposite corners. */
	static void assertCollage(int position, int swatch, File video) throws Exception {
		byte[] frame = Ffmpeg.frame(video);
		// In a 640x640 frame, (638, 638) lies just inside the bottom-right corner, where the
		// checks expect the background colour.
		Ffmpeg.assertPixel(RENDER_COLOURS[swatch - 1], frame, 638, 638);
		for (int slot = 0; slot < TILES[position].length; slot++) {
			int[] tile = TILES[position][slot];
			// The probes sit 6 pixels inside the top-left corner and 7 inside the bottom-right
			// corner; for example, position 1 slot 1 {318, 3, 310, 634} is probed at (324, 9) and
			// (621, 630).
			Ffmpeg.assertPixel(CLIP_COLOURS[slot], frame, tile[0] + 6, tile[1] + 6);
			Ffmpeg.assertPixel(CLIP_COLOURS[slot], frame, tile[0] + tile[2] - 7, tile[1] + tile[3] - 7);
		}
	}

	@Test
	public void everyLayoutPlacesItsTilesAsItsRenderCommentSays() throws Exception {
		for (int position = 0; position < TILES.length; position++) {
			// Positions 0 to 8 take swatches 2 to 10, so each layout is rendered over a different
			// background.
			int swatch = position + 2 > 10 ? 1 : position + 2;
			Collage collage = render(position, swatch);
			assertCollage(position, swatch, new File(awaitResultScreen(collage).getStringExtra("path")));
		}
	}

	@Test
	public void cancelClosesTheEditor() {
		Collage collage = open(null).get();
		collage.findViewById(R.id.cancel).performClick();
		assertTrue(collage.isFinishing());
	}

	@Test
	public void comingBackRestartsTheFilledPreviews() throws Exception {
		ActivityController<Collage> controller = open(2);
		Collage collage = controller.get();
		pick(collage, R.id.twoimageviewhtwo, Uri.fromFile(Ffmpeg.clip(folder.getRoot(), "red")));
		VideoView filled = collage.findViewById(R.id.twovideoviewhtwo);
		// The filled preview is paused by hand, so only a restart through the lifecycle can make
		// it play again.
		filled.pause();
		controller.pause().stop().restart().start().resume();
		assertTrue(filled.isPlaying());
		// A slot with no clip must not start playing when the editor comes back.
		assertFalse(((VideoView) collage.findViewById(R.id.twovideoviewhone)).isPlaying());
	}
}
