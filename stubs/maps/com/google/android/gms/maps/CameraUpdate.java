/*
 * Stand-in for Google Maps for Android (not served by any registry here, and it needs the Play
 * services app and a map renderer): only the members that the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Where the camera is to move. */
public final class CameraUpdate {

	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
