/*
 * A form screen for proposing a bar. onCreate wires the send button. On a click, isValidForm
 * requires the bar name and bar direction to pass StringUtil.isValid. The fields, the current
 * location from MainActivity and a fixed "so" value go into one map. SendFormAsync posts that map
 * off the UI thread to the "add.service.url" property from MainActivity. The activity shows the
 * sent toast and goes back at once, without waiting for the post to finish.
 */
package es.meldarel.tapas;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import es.meldarel.tapas.utils.PostUtil;
import es.meldarel.tapas.utils.StringUtil;

import java.util.HashMap;

public class AddActivity extends Activity {

	private static final String NAME_POST = "name";
	private static final String BAR_NAME_POST = "barName";
	private static final String EMAIL_POST = "email";
	private static final String BAR_DIRECTION_POST = "barDirection";
	private static final String LONG_POST = "long";
	private static final String LAT_POST = "lat";

	private EditText userName;
	private EditText email;
	private EditText barName;
	private EditText barDirection;
	private ProgressBar progressBar;
	private Button sendBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_layout);
		this.userName = (EditText) findViewById(R.id.name);
		this.email = (EditText) findViewById(R.id.email);
		this.barName = (EditText) findViewById(R.id.bar);
		this.barDirection = (EditText) findViewById(R.id.direction);

		this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// From HONEYCOMB on, the bar is made visible and its alpha then signals progress (1 while
		// sending, 0 after onPostExecute).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			this.progressBar.setVisibility(View.VISIBLE);
		}

		this.sendBtn = (Button) findViewById(R.id.sendButton);
		this.sendBtn.setOnClickListener(new View.OnClickListener() {
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onClick(View v) {
				if (isValidForm()) {
					// Uses >, while onCreate uses >=, so on HONEYCOMB the bar is visible but
					// its alpha is never changed here.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
						progressBar.setAlpha(1f);
					}
					// Each text field is added only when its Editable is non-null, so an absent
					// key means no text object rather than empty text.
					HashMap<String, String> params = new HashMap<String, String>();
					if (userName.getText() != null)
						params.put(NAME_POST, userName.getText().toString());
					if (email.getText() != null)
						params.put(EMAIL_POST, email.getText().toString());
					if (barName.getText() != null)
						params.put(BAR_NAME_POST, barName.getText().toString());
					if (barDirection.getText() != null)
						params.put(BAR_DIRECTION_POST, barDirection.getText().toString());
					// The location keys are both present or both absent; the "" + double
					// concatenation turns a longitude of -3.7 into "-3.7".
					if (MainActivity.getCurrentLocation() != null) {
						params.put(LONG_POST, "" + MainActivity.getCurrentLocation().longitude);
						params.put(LAT_POST, "" + MainActivity.getCurrentLocation().latitude);
					}
					params.put("so", "Android");

					// execute returns immediately, so the toast and onBackPressed run before the
					// post completes and whatever its Boolean result is.
					SendFormAsync send = new SendFormAsync();
					send.execute(params);
					String text = getResources().getString(R.string.bar_sent1);
					Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
					onBackPressed();
				} else {
					String text = getResources().getString(R.string.sent_validation); 
					Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	
	/**
	 * Only bar name and bar direction are checked; user name and email are sent as typed.
	 */
	private boolean isValidForm() {
		return (StringUtil.isValid(this.barName.getText().toString())
				&& StringUtil.isValid(this.barDirection.getText().toString()));
	}
	
	/**
	 * Typed on a HashMap parameter; doInBackground reads only the first map passed to execute.
	 */
	class SendFormAsync extends AsyncTask<HashMap<String, String>, Void, Boolean> {

		/**
		 * Fades the progress bar out once the post has finished.
		 */
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		protected void onPostExecute(Boolean result) {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
				progressBar.setAlpha(0f);
			}
		}

		@Override
		protected Boolean doInBackground(HashMap<String, String>... params) {
			// The URL is read at post time from MainActivity's static properties, which
			// initMainView loads from assets.
			return PostUtil.postPlace(MainActivity.getProperties().getProperty("add.service.url"), params[0]);
		}
	}
}
