/*
 * Stand-in for Google Maps for Android (not served by any registry here, and it needs the Play
 * services app and a map renderer): only the members that the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;

/** A marker on the map; equal only to itself, so it works as a map key. */
public final class Marker {

	private final LatLng position;
	private final String title;
	private final float hue;
	private String snippet;
	private boolean draggable;

	public Marker(MarkerOptions options) {
		position = options.position;
		title = options.title;
		hue = options.icon.hue;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	/** The colour of the marker's hue, as the map draws it. */
	public int getColor() {
		return Color.HSVToColor(new float[] { hue, 1f, 0.8f });
	}

	public String getSnippet() {
		return snippet;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	/**
	 * Only stored; nothing drags in this stub.
	 */
	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}
}
