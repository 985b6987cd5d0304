package es.meldarel.tapas.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoaderService {

	/**
	 * Downloads and decodes the image at url; null when it cannot be fetched or decoded.
	 */
	public static Bitmap getImageBitmap(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			try {
				// decodeStream gives null for data it cannot decode, so a non-image response also
				// ends as null.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Prefixing "" turns a null message into the text "null".
			Log.e(ImageLoaderService.class.getName(), "" + e.getMessage());
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
