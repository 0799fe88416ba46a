/*
 * Stand-in for the ad service's banner view (stubs/, not the ad SDK): an empty view that the
 * layouts inflate; it loads and shows no ad, so like an empty banner it takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
