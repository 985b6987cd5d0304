/*
 * Stand-in for Google Maps for Android (not served by any registry here, and it needs the Play
 * services app and a map renderer): only the members that the app calls.
 */
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean myLocationButtonEnabled;

	/**
	 * Only stored; no button is shown here.
	 */
	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}
}
