/*
 * Stand-in for Google Maps for Android (not served by any registry here, and it needs the Play
 * services app and a map renderer): only the members that the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A map drawn as a list: one tappable view a marker, showing its title in its hue's colour, then
 * the info window of the marker tapped last. A tap on the rest of the surface is a map click at
 * the camera's target.
 */
public final class GoogleMap {

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);

		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	private final LinearLayout surface;
	private final LinearLayout markerViews;
	private final UiSettings uiSettings = new UiSettings();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;
	private OnMarkerDragListener markerDragListener;
	private InfoWindowAdapter infoWindowAdapter;
	private View infoWindow;
	private boolean myLocationEnabled;

	GoogleMap(Context context) {
		surface = new LinearLayout(context);
		surface.setOrientation(LinearLayout.VERTICAL);
		surface.setBackgroundColor(Color.rgb(232, 240, 226));
		surface.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is always reported at the camera's target, whereas the real map
				// reports the point that was tapped.
				if (mapClickListener != null)
					mapClickListener.onMapClick(camera.target);
			}
		});
		markerViews = new LinearLayout(context);
		markerViews.setOrientation(LinearLayout.VERTICAL);
		markerViews.setPadding(0, 160, 0, 0);
		surface.addView(markerViews);
	}

	View getSurface() {
		return surface;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		markerDragListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	/**
	 * Only stored here; the real map also shows a location layer.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	/**
	 * Moves the camera at once, whereas the real map animates the move over time.
	 */
	public void animateCamera(CameraUpdate update) {
		camera = update.position;
	}

	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView view = new TextView(surface.getContext());
		view.setText(marker.getTitle());
		view.setTextColor(marker.getColor());
		view.setTextSize(18);
		view.setPadding(24, 12, 24, 12);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener == null || !markerClickListener.onMarkerClick(marker))
					showInfoWindow(marker);
			}
		});
		markerViews.addView(view);
		return marker;
	}

	/** Takes the markers and the info window away. */
	public void clear() {
		markerViews.removeAllViews();
		showInfoWindow(null);
	}

	private void showInfoWindow(Marker marker) {
		surface.removeView(infoWindow);
		infoWindow = null;
		if (marker == null || infoWindowAdapter == null)
			return;
		camera = new CameraPosition(marker.getPosition(), camera.zoom);
		infoWindow = infoWindowAdapter.getInfoWindow(marker);
		if (infoWindow == null)
			infoWindow = infoWindowAdapter.getInfoContents(marker);
		if (infoWindow != null) {
			if (infoWindow.getParent() != null)
				((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
			surface.addView(infoWindow);
		}
	}
}
