package es.meldarel.tapas;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Screen with the app's about text and disclaimer.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features are fixed once content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
	}
}
