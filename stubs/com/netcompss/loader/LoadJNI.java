/*
 * Replacement for the ffmpeg runner library (stubs/): it hands the command line to the ffmpeg
 * program installed on this machine (Debian's ffmpeg), in workFolder, with nothing on its
 * standard input, and waits for it to end. Its output goes to ffmpeg.log in workFolder.
 */
package com.netcompss.loader;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class LoadJNI {
	public void run(String[] command, String workFolder, Context context) throws IOException, InterruptedException {
		File log = new File(workFolder, "ffmpeg.log");
		Process process = new ProcessBuilder(command).directory(new File(workFolder))
				.redirectInput(new File("/dev/null")).redirectErrorStream(true).redirectOutput(log).start();
		int exit = process.waitFor();
		if (exit != 0) {
			throw new IOException(command[0] + " exited with " + exit + ", see " + log);
		}
	}
}
