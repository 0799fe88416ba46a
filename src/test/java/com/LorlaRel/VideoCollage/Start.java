package com.LorlaRel.VideoCollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: does the host's part of opening the app under Robolectric. It takes the
 * manifest's launcher intent from the package manager, adds -Dposition as the "position" extra
 * when one is given, starts the activity that the intent names and prints the layout container
 * that shows. Run: mvn -q test -Dtest=Start [-Dposition=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		String position = System.getProperty("position");
		if (position != null) {
			launch.putExtra("position", Integer.parseInt(position));
		}
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		ViewGroup base = activity.findViewById(R.id.relativebase);
		for (int i = 0; i < base.getChildCount(); i++) {
			View container = base.getChildAt(i);
			if (container.getVisibility() == View.VISIBLE) {
				System.out.println(type.getSimpleName() + " opened with layout "
						+ activity.getResources().getResourceEntryName(container.getId()));
			}
		}
	}
}
