package es.meldarel.tapas.provider;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import es.meldarel.tapas.MainActivity;
import es.meldarel.tapas.places.GetPlacesJson;
import es.meldarel.tapas.places.Place;
import es.meldarel.tapas.utils.PlacesUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Loads places off the UI thread, then draws them on the map and hides the progress bar. A failed
 * load gives null and leaves the markers already shown.
 */
public class PlacesProvider extends AsyncTask<String, Void, List<Place>> {

	private GoogleMap mMap;
	private HashMap<Marker, Place> markers;

	public PlacesProvider(GoogleMap mMap, HashMap<Marker, Place> markers) {
		this.mMap = mMap;
		this.markers = markers;
	}

    @Override
    protected void onPostExecute(List<Place> result) {
        if (result != null)
            PlacesUtil.addPlacesToMap(mMap,markers, result);
        MainActivity.hideProgressBar();
    }

	/**
	 * Expects two params in order: the places URL, then the language code.
	 */
	@Override
	protected List<Place> doInBackground(String... params) {
		String placesUrl = params[0];
		String lang = params[1];
		List<Place> places;
		try {
			places = GetPlacesJson.getPlaces(placesUrl,lang);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("GETTING PLACES", "" + e.getMessage());
			places = null;
		}
		return places;
	}

}
