/*
 * Posts a complaint in the background. Only the first parameter map is sent, to the URL stored
 * under report.service.url in the app properties, and PostUtil.postPlace's boolean becomes the
 * task result.
 */
package es.meldarel.tapas.provider;

import android.os.AsyncTask;

import es.meldarel.tapas.MainActivity;
import es.meldarel.tapas.utils.PostUtil;

import java.util.HashMap;

public class ComplaintProvider extends AsyncTask<HashMap<String, String>, Void, Boolean> {

	private static final String REPORT_SERVICE_URL = "report.service.url";

	 /**
	  * Nothing to do once the complaint has been posted.
	  */
	 @Override
	 protected void onPostExecute(Boolean result) {
	        
	    }

	@Override
	protected Boolean doInBackground(HashMap<String, String>... params) {
		return PostUtil.postPlace(MainActivity.getProperties().getProperty(REPORT_SERVICE_URL),params[0]);		
	}

}
