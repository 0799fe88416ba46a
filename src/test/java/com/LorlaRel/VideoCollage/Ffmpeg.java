package com.LorlaRel.VideoCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/** Test helper: makes input clips and reads rendered videos with Debian's ffmpeg. */
final class Ffmpeg {
	private Ffmpeg() {
	}

	/** A one-second clip of one solid colour. */
	static File clip(File dir, String colour) throws Exception {
		File clip = new File(dir, colour + ".mp4");
		run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=160x120:d=1",
				"-c:v", "libx264", "-pix_fmt", "yuv420p", clip.getPath());
		return clip;
	}

	/** "WIDTHxHEIGHT" of the video's first stream. */
	static String size(File video) throws Exception {
		return new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
				"stream=width,height", "-of", "csv=s=x:p=0", video.getPath())).trim();
	}

	/** The first frame as 640x640 rgb24 bytes. */
	static byte[] frame(File video) throws Exception {
		byte[] frame = run("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1", "-f", "rawvideo",
				"-pix_fmt", "rgb24", "-");
		assertEquals(640 * 640 * 3, frame.length);
		return frame;
	}

	/** Asserts that the pixel at (x, y) is near the colour 0xRRGGBB, as lossy H.264 allows. */
	static void assertPixel(int rgb, byte[] frame, int x, int y) {
		int at = (y * 640 + x) * 3;
		for (int channel = 0; channel < 3; channel++) {
			int expected = (rgb >> (16 - 8 * channel)) & 0xFF;
			int actual = frame[at + channel] & 0xFF;
			assertTrue(String.format("pixel (%d,%d) channel %d: %d, expected %d", x, y, channel, actual, expected),
					Math.abs(actual - expected) <= 24);
		}
	}

	private static byte[] run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).redirectInput(new File("/dev/null"))
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = process.getInputStream()) {
			in.transferTo(out);
		}
		assertEquals(String.join(" ", command), 0, process.waitFor());
		return out.toByteArray();
	}
}
