/*
 * Downloads a JSON document over HTTP and turns each entry of its places array into a Place. The
 * body is read line by line into one string and parsed, and each entry's fields are copied into a
 * Place, with numeric fields parsed from text. When a place lists images, the first one is fetched
 * as a bitmap during the same call, so one call does network work for every place and runs from a
 * background task.
 */
package es.meldarel.tapas.places;

import android.util.Log;

import es.meldarel.tapas.service.ImageLoaderService;
import es.meldarel.tapas.utils.StringUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPlacesJson {

	private static final String LONG = "longitude";
	private static final String DESC = "description";
	private static final String LAT = "latitude";
	private static final String IMAGES_CSV_URL = "images";
	private static final String CSV = ";";
	private static final String NAME = "name";
	private static final String ID = "id";
	private static final String STATUS = "state";
	private static final String PLACES = "places";
	private static final String DIRECTION = "direction";

	/**
	 * Fetches the places JSON from placesUrl and builds one Place per entry in its "places" array.
	 * lang picks the description key, for example "es" reads "description_es"; a place without
	 * it gets a null description.
	 */
	public static ArrayList<Place> getPlaces(String placesUrl,String lang)
			throws Exception {

		URL searchUrl = new URL(placesUrl);
		ArrayList<Place> places = new ArrayList<Place>();
		HttpURLConnection urlConnection = (HttpURLConnection) searchUrl
				.openConnection();
		StringBuilder responseStrBuilder = new StringBuilder();

		try {
			InputStream in = new BufferedInputStream(
					urlConnection.getInputStream());

			BufferedReader streamReader = new BufferedReader(
					new InputStreamReader(in, "UTF-8"));
			String inputStr;
			// readLine drops the line breaks as the lines are joined, which JSON parsing does not
			// need.
			while ((inputStr = streamReader.readLine()) != null)
				responseStrBuilder.append(inputStr);

		} catch (Exception ex) {
			ex.printStackTrace();
			Log.e("HTTP error", "" + ex.getMessage());
			// The error is logged and rethrown so the caller still sees it, and the finally block
			// disconnects in either case.
			throw ex;
		} finally {
			urlConnection.disconnect();
		}
		JSONObject json = new JSONObject(responseStrBuilder.toString());
		JSONArray arr = null;

		// If "places" is missing or not an array, the error is passed on to the caller.
		try {
			arr = (JSONArray) json.get(PLACES);
		} catch (Exception ex) {
			Log.e("TEST", "Exception: " + ex.getMessage());
			throw ex;
		}
		for (int i = 0; i < arr.length(); i++) {
			JSONObject placeJson = (JSONObject) arr.get(i);
			Place place = new Place();

			// getString also returns the text of a JSON number, so these fields parse whether the
			// server sends numbers or quoted strings. Non-numeric text throws and aborts the whole
			// list.
			place.setId(Integer.valueOf(placeJson.getString(ID)));
			place.setName(placeJson.getString(NAME));
			place.setDescription(placeJson.optString(combineDescLang(DESC,lang), null));
			place.setLatitude(Double.valueOf(placeJson.getString(LAT)));
			place.setLongitude(Double.valueOf(placeJson.getString(LONG)));
			place.setDirection(placeJson.getString(DIRECTION));
			// getString throws when images is absent, so every entry needs the key, while an empty
			// value leaves images unset. A value "a.jpg;b.jpg" splits into two URLs.
			if(StringUtil.isValid(placeJson.getString(IMAGES_CSV_URL))){
				place.setImages(placeJson.getString(IMAGES_CSV_URL).split(
						CSV));
			}
			if(place.getImages() != null && place.getImages().length > 0) {
				Log.d(GetPlacesJson.class.getName(), "@@ URL: " + place.getImages()[0]);
				// Only the first URL is downloaded, as the place's bitmap.
				place.setImage(ImageLoaderService.getImageBitmap(place.getImages()[0]));
			}

			// 0 means untested but created
			place.setQuality(Integer.valueOf(placeJson.getString(STATUS)));
			
			places.add(place);
		}
		return places;
	}

	private static String combineDescLang(String description, String lang) {
		return description + "_" + lang;
	}

}
