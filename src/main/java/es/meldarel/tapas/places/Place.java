/*
 * Plain data holder for one bar read from the places service: each getter and setter passes its
 * value straight through with no checks, so nulls and any quality number are kept as given.
 * GetPlacesJson.getPlaces returns a list of these, and the map screen reads them.
 */
package es.meldarel.tapas.places;

import android.graphics.Bitmap;

/**
 * A bar as the places service gives it; quality holds a Quality id and image the first of images.
 */
public class Place {

	private int id;
	private String name;
	private String description;
	private double latitude;
	private double longitude;
	private String direction;
	/**
	 * Image URLs in the order the service lists them; null when the bar has none, and duplicates
	 * are kept, as PlacesTest expects two equal URLs.
	 */
	private String[] images;
	/**
	 * Nothing here ties this to images; each setter sets its own field only.
	 */
	private Bitmap image;
	/**
	 * PlacesTest reads 1, 0 and -1 for the three sample bars, which StartTest shows as green,
	 * orange and red markers (hues 120, 30 and 0).
	 */
	private int quality;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String[] getImages() {
		return images;
	}

	public void setImages(String[] images) {
		this.images = images;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}
}
