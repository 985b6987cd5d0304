/*
 * Stand-in for Google Maps for Android (not served by any registry here, and it needs the Play
 * services app and a map renderer): only the members that the app calls.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose view is the surface of its map.
 */
public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		map = new GoogleMap(inflater.getContext());
		return map.getSurface();
	}

	/** The map of this fragment's view; null before the view is created. */
	public final GoogleMap getMap() {
		return map;
	}
}
