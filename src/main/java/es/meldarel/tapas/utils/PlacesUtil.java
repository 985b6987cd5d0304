/*
 * Redraws every place on the map and rebuilds the marker-to-place map in step, so each marker
 * shown can be looked up to its Place.
 */
package es.meldarel.tapas.utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.meldarel.tapas.places.Place;
import es.meldarel.tapas.places.Quality;

import java.util.HashMap;
import java.util.List;

public class PlacesUtil {

    public static void addPlacesToMap(GoogleMap mMap, HashMap<Marker, Place> markers,
                                      List<Place> list) {
        // Both the old markers and their entries go, so markers holds only the markers shown.
        mMap.clear();
        markers.clear();

        // Colour follows quality: state 1 gives green, 0 gives orange, and any other value,
        // including -1, gives red.
        for (Place place : list) {
            Marker marker = null;
            if (Quality.GOOD.getId() == place.getQuality()) {
                marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(place.getLatitude(), place.getLongitude()))
                        .title(place.getName())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            } else if (Quality.UNTESTED.getId() == place.getQuality()){
                marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(place.getLatitude(), place.getLongitude()))
                        .title(place.getName())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            }else {
                marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(place.getLatitude(), place.getLongitude()))
                        .title(place.getName())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            }
            // Markers cannot be dragged, so each stays at its place's coordinates.
            marker.setDraggable(false);
            // A null description, which GetPlacesJson gives when the language key is missing, is
            // joined as the text "null" before the direction.
            String desc = place.getDescription() + " "
                    + place.getDirection();
            marker.setSnippet(desc);
            // Each marker is stored with its place, so after this loop the map holds one entry per
            // place in the list.
            markers.put(marker, place);
        }
    }
}
