/*
 * Sends a form POST to the places service and reduces the outcome to a boolean. It URL-encodes
 * each parameter pair as UTF-8 and writes the pairs as the request body. It returns true for a 2xx
 * status and false for any other status or exception, and it disconnects in every case.
 */
package es.meldarel.tapas.utils;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PostUtil {

	private static final String UTF8 = "UTF-8";

	/**
	 * Posts params to url as a URL-encoded form; true when the service answers 2xx, false
	 * otherwise or when it cannot be reached.
	 */
	public static Boolean postPlace(String url, HashMap<String, String> params) {
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> param : params.entrySet()) {
				// The separator goes only between pairs, so {a=1, b=2} gives a=1&b=2, in the
				// HashMap's iteration order.
				if (body.length() > 0)
					body.append('&');
				body.append(URLEncoder.encode(param.getKey(), UTF8)).append('=')
						.append(URLEncoder.encode(param.getValue(), UTF8));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=" + UTF8);
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes(UTF8));
			out.close();
			int code = conn.getResponseCode();
			return code >= 200 && code < 300;
		} catch (Exception e) {
			Log.e(PostUtil.class.getName(), "" + e.getMessage());
			return false;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
