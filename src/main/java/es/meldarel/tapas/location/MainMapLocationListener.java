/*
 * Recentres a Google map on each location fix. onLocationChanged stores the fix as a LatLng and
 * animates the camera there at the fixed zoom of 14. getCurrentLocation returns the last stored
 * fix, which stays null until the first update arrives.
 */
package es.meldarel.tapas.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MainMapLocationListener  implements LocationListener{

	private GoogleMap mMap;
	private LatLng currentLocation;
	
	private static final float DEFAULT_ZOOM = 14;
	
	public MainMapLocationListener(GoogleMap map) {
		mMap = map;
	}
	
	@Override
	public void onLocationChanged(Location loc) {
		// The current zoom is only logged. The update below always uses DEFAULT_ZOOM, so any zoom
		// the user chose is replaced on every fix.
		float currentZoom = mMap.getCameraPosition().zoom;
		Log.d(MainMapLocationListener.class.getName(),"@@ cZoom: " + currentZoom + " loc: " + loc.getLatitude() + " , "+ loc.getLongitude());		
	
		currentLocation = new LatLng(loc.getLatitude(),loc.getLongitude());
		 
		Log.d(MainMapLocationListener.class.getName(),"@@ Animating camera to : " + currentLocation);
		
		CameraUpdate cam = CameraUpdateFactory.newLatLngZoom(currentLocation, DEFAULT_ZOOM);
		
		mMap.animateCamera(cam);
	}

	@Override
	public void onProviderDisabled(String provider) {
		enableLocationSettings();
	}
	private void enableLocationSettings() {
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {}
	
	public LatLng getCurrentLocation() {
		return this.currentLocation;
	}
}
