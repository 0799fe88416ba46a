/*
 * Stand-in for the ad service's AdRequest (stubs/, not the ad SDK): a request that carries
 * nothing, since the stand-in serves no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
