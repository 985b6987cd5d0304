/*
 * The main map screen. It shows a splash view first; once that has drawn, initMainView runs, which
 * loads tapas.properties, reads the Android ID, sets up the map, the location listener and the
 * background places load, then opens the menu on first use. Static fields hold the map, listener,
 * markers, properties and animations. These are shared across activity instances and with
 * AddActivity through getCurrentLocation and getProperties. isAppReady lets onResume repeat the
 * map setup only after a full successful init. onPause persists the first-run flag, and onStop
 * drops the location updates. Drawing a marker's info window sets currentPlace, which the
 * complaint and share buttons then read.
 */
package es.meldarel.tapas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import es.meldarel.tapas.anims.GingerAnimations;
import es.meldarel.tapas.anims.ICEAnimations;
import es.meldarel.tapas.anims.TapasAnimations;
import es.meldarel.tapas.location.MainMapLocationListener;
import es.meldarel.tapas.places.Place;
import es.meldarel.tapas.provider.ComplaintProvider;
import es.meldarel.tapas.provider.PlacesProvider;
import es.meldarel.tapas.view.SplashView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class MainActivity extends FragmentActivity implements GoogleMap.OnMarkerDragListener,
		GoogleMap.OnMarkerClickListener {
	/**
	 * PROPERTIES CONSTANTS
	 */
	private static final String TAPAS_PROPERTIES = "tapas.properties";
	/**
	 * Keys looked up in the tapas.properties asset, and keys of the complaint parameter map.
	 */
	private static final String PLACES_SERVICE_URL = "places.service.url";
	private static final String MESSAGE = "message";
	private static final String PLACE_ID = "placeId";
	private static final String SO = "so";
	/**
	 * Name of the private SharedPreferences file and the two keys that onCreate reads and onPause
	 * writes.
	 */
	private static final String PROPERTIES = "PROPERTIES";
	private static final String FIRST_TIME = "FIRST_TIME";
	private static final String LATEST_LOGIN = "LATEST_LOGIN";
	/* Map Layout */
	private static GoogleMap mMap;
	private static UiSettings mUiSettings;
	/* Location Manager */
	private static MainMapLocationListener mlocListener;
	private static LocationManager mlocManager;
	/* DATA in execution */
	private static HashMap<Marker, Place> markers = null;
	/**
	 * Set as a side effect of render when an info window is drawn; the complaint and share
	 * handlers depend on it being non-null.
	 */
	private static Place currentPlace = null;
	private static String androidId;
	private static TapasAnimations anims;
	private static String lang;
	/* Properties information */
	private static Properties properties;
	private static Boolean isFirstTime;
	/*
	 * Time in miliseconds
	 */
	private static final int MIN_REFRESH_TIME = 50000;
	/**
	 * Used to defer initMainView out of the splash callback into a later message on this handler's
	 * looper.
	 */
	private static Handler uiThreadHandler = new Handler();
	private static boolean isAppReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Reset because the static flag outlives the activity; otherwise onResume on a new
		// instance could run initMap before its layout is set.
		isAppReady = false;
		SplashView splashView = new SplashView(this);
		splashView.setSplashEventHandler(new SplashView.SplashEvents() {
			@Override
			public void onSplashDrawComplete() {
				// Posting, rather than calling directly, replaces the content view only after the
				// splash view's callback has returned.
				uiThreadHandler.post(new Runnable() {
					@Override
					public void run() {
						initMainView(savedInstanceState);
					}
				});
			}
		});

		setContentView(splashView);
	}

	private void initMainView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main);

		LinearLayout addLayout = (LinearLayout) findViewById(R.id.addFrame);
		LinearLayout aboutLayout = (LinearLayout) findViewById(R.id.aboutFrame);
		Button complBtn = (Button) findViewById(R.id.cmplntBtn);
		ImageButton shareBtn = (ImageButton) findViewById(R.id.shareBtn);
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressTapasBar);

		addLayout.setClickable(false);
		aboutLayout.setClickable(false);
		complBtn.setClickable(false);
		shareBtn.setClickable(false);

		lang = Locale.getDefault().getLanguage();
		Log.d("## LANG", lang);

		/* Animations depnding on the SDK version (PRE and POST)*/ 
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			Log.d("## ANIMS", "OLD_MODE");
			anims = new GingerAnimations(this);
		} else {
			Log.d("## ANIMS", "NEW_MODE");
			anims = new ICEAnimations(this);
			addLayout.setVisibility(View.VISIBLE);
			aboutLayout.setVisibility(View.VISIBLE);
			complBtn.setVisibility(View.VISIBLE);
			shareBtn.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		}
		SharedPreferences settings = getSharedPreferences(PROPERTIES, Context.MODE_PRIVATE);
		// Defaults to true when the key was never written, which is the first launch; onPause
		// writes false.
		isFirstTime = settings.getBoolean(FIRST_TIME, true);

		// Properties must load before initMap, which reads the places URL. isAppReady becomes true
		// only if every step succeeds; an IOException or a NullPointerException, such as a null
		// map from the fragment, leaves it false.
		try {
			Resources resources = this.getResources();
			InputStream rawResource = resources.getAssets().open(TAPAS_PROPERTIES);
			properties = new Properties();
			properties.load(rawResource);
			rawResource.close();
			Log.d("PROPERTIES", "The properties are now loaded");
			
			androidId = Settings.Secure.getString(this.getBaseContext().getContentResolver(),
					Settings.Secure.ANDROID_ID);
			Log.d("## ANDROID_ID", "The android id has been loaded");

			this.initMap();
			Log.d("## ANDROID_MAP", "Map initiated");
			this.openMenuIfFirstTime();
			isAppReady = true;
			Log.d("READY", "All is loaded and OK");

		} catch (IOException ioe) {
			ioe.printStackTrace();
			Log.e("PROPERTIES", "" + ioe.getMessage());
		} catch (NullPointerException ex) {
			Log.e("MAP NOT READY", "" + ex.getMessage());
		}
	}

	@Override
	protected void onDestroy() {
		Log.d(MainActivity.class.getName(), "## onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		Log.d(MainActivity.class.getName(), "## onResume");
		super.onResume();
		// Skips the initial resume, and every resume after a failed initMainView, since mMap, anims
		// and properties may still be null.
		if (isAppReady) {
			this.initMap();
			this.openMenuIfFirstTime();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(MainActivity.class.getName(), "## saving properties");
		// Written on every pause, so the next launch reads FIRST_TIME as false; commit writes
		// synchronously before returning.
		SharedPreferences settings = getSharedPreferences(PROPERTIES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(FIRST_TIME, false);
		editor.putLong(LATEST_LOGIN, new Date().getTime());
		editor.commit();

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(MainActivity.class.getName(), "## onStop");
		Log.d(MainActivity.class.getName(), " ## REMOVING request updates");
		// Stops both GPS and network updates registered in initMap, if it has run; the two are
		// re-registered on the next resume.
		if (mlocListener != null)
			mlocManager.removeUpdates(mlocListener);
	}

	private void openMenuIfFirstTime() {
		// The static flag is cleared after opening, so later resumes in the same process don't
		// reopen the menu.
		if ((isFirstTime == null) || isFirstTime) {
			Log.d(FIRST_TIME, "## open menu for first time");
			anims.openMenu();
			isFirstTime = false;
		}
	}

	/**
	 * Runs on each resume, so it replaces the listener, removing the old one's updates, and starts a
	 * new places load every time; the markers map is kept across calls.
	 */
	private void initMap() throws NullPointerException {
		Log.d(MainActivity.class.getName(), "## InitMap");
		mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
					.getMap();
		mMap.setOnMarkerClickListener(this);
		mMap.setOnMarkerDragListener(this);
		// Enable the my location data
		mMap.setMyLocationEnabled(true);
		// Get the UI Settings object
		mUiSettings = mMap.getUiSettings();
		mUiSettings.setMyLocationButtonEnabled(true);

		/* Register for tracking the location changes */
		mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// The previous listener's updates are removed before it is replaced, so only the new
		// listener is registered.
		if (mlocListener != null)
			mlocManager.removeUpdates(mlocListener);
		mlocListener = new MainMapLocationListener(mMap);

		Log.d(MainActivity.class.getName(), " ## Adding request updates");

		// GPS and network both feed the same listener with the same interval and distance limits.
		mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
				MIN_REFRESH_TIME, 1, mlocListener);
		mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
				MIN_REFRESH_TIME, 1, mlocListener);
		mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

		// A tap on empty map closes the menu and hides the complaint and share controls shown by
		// onMarkerClick.
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng point) {
				anims.closeMenu();
				anims.hideComplaint();
				anims.hideShare();
			}
		});
		/*
		 * Loading the places in background
		 */
		String[] params = { properties.getProperty(PLACES_SERVICE_URL), lang };
		if (markers == null)
			markers = new HashMap<Marker, Place>();
		PlacesProvider task = new PlacesProvider(mMap, markers);
		task.execute(params);

	}

	/**
	 * Toggles the menu; the about and add handlers below act only while it is open.
	 */
	public void arrowBtnClick(View view) {
		if (anims.isOpenMenu()) {
			anims.closeMenu();
		} else {
			anims.openMenu();
		}
	}

	public void aboutBtnClick(View view) {
		if (anims.isOpenMenu()) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		}
	}

	public void addBtnClick(View view) {
		if (anims.isOpenMenu()) {
			Intent intent = new Intent(this, AddActivity.class);
			startActivity(intent);
		}
	}

	/* (non-Javadoc)
	 * @see com.google.android.gms.maps.GoogleMap.OnMarkerDragListener#onMarkerDrag
	 * (com.google.android.gms.maps.model.Marker)
	 */
	@Override
	public void onMarkerDrag(Marker marker) {
		
	}
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.maps.GoogleMap.OnMarkerDragListener#onMarkerDragStart
	 * (com.google.android.gms.maps.model.Marker)
	 */
	@Override
	public void onMarkerDragStart(Marker marker) {

	}
	
	/* (non-Javadoc)
	 * @see com.google.android.gms.maps.GoogleMap.OnMarkerClickListener#
	 * onMarkerClick(com.google.android.gms.maps.model.Marker)
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false lets the map run its default marker behaviour, which shows the info
		// window; that drawing sets currentPlace.
		anims.closeMenu();
		anims.showComplaint();
		anims.showShare();
		return false;
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.google.android.gms.maps.GoogleMap.OnMarkerDragListener#onMarkerDragEnd
	 * (com.google.android.gms.maps.model.Marker)
	 */
	@Override
	public void onMarkerDragEnd(Marker marker) {

	}

	public void complaintBtnClick(View view) {
		onCreateReportDialog().show();
	}

	public Dialog onCreateReportDialog() {
		// Holds the checked indices of R.array.motives. Integer.valueOf makes remove take an
		// object, not an index: unchecking item 3 removes the value 3, not the element at position
		// 3.
		final List<Integer> mSelectedItems = new ArrayList<Integer>();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.reportar)
				.setMultiChoiceItems(R.array.motives, null,
						new DialogInterface.OnMultiChoiceClickListener() {
							public void onClick(DialogInterface dialog, int which, boolean isChecked) {

								if (isChecked) {
									mSelectedItems.add(which);
								} else if (mSelectedItems.contains(which)) {
									mSelectedItems.remove(Integer.valueOf(which));
								}
							}
						}).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The message contains the selected index list, such as "[0, 2]", plus the
						// Android ID; the place comes from the last rendered info window.
						String placeId = "" + currentPlace.getId();
						HashMap<String, String> params = new HashMap<String, String>();
						params.put(PLACE_ID, placeId);
						params.put(SO, "Android");
						params.put(MESSAGE, "no ha gustado por MiDs: " + mSelectedItems.toString()
								+ ", ID REF: " + androidId);
						ComplaintProvider send = new ComplaintProvider();
						send.execute(params);
						String text = getResources().getString(R.string.bar_complaint1); 
						Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
					}
				}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// NOTHING TO DO
					}
				});

		return builder.create();
	}

	public void shareBtnClick(View view) {
		Resources res = this.getResources();
		// Builds "pre name post" with single spaces; a null name gives two adjacent spaces.
		StringBuffer text = new StringBuffer(res.getString(R.string.share_text_pre));
		text.append(" ");
		text.append((currentPlace.getName() == null) ? "" : currentPlace.getName());
		text.append(" ");
		text.append(res.getString(R.string.share_text_post));
	    /*
	     * Creating and launching a chooser so the user picks how to share the text
	     */
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, text.toString());
		String textWindow = res.getString(R.string.share_text_window);
		startActivity(Intent.createChooser(share, textWindow));
	}

	/**
	 * Static accessors let AddActivity read the listener's location and the loaded properties
	 * without a reference to this activity.
	 */
	public static LatLng getCurrentLocation() {
		return mlocListener.getCurrentLocation();
	}

	public static Properties getProperties() {
		return properties;
	}
	
	/**
	 * Public method from the listener to hide the progress bar
	 */
	public static void hideProgressBar() {
		// Lets other classes hide the progress bar through the shared static animations.
		anims.hideProgressBar();
	}
	/**
	 * Custom class for adding information into the InfoWindow
	 */
	class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

		/**
		 * One inflated view reused for every marker; render overwrites each field so no text from
		 * the previous marker remains.
		 */
		private final View mWindow;

		CustomInfoWindowAdapter() {
			mWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
			mWindow.setClickable(true);
		}

		@Override
		public View getInfoWindow(Marker marker) {
			// Because getInfoWindow returns a view, the map uses it as the whole window and does
			// not use getInfoContents.
			render(marker, mWindow);
			return mWindow;
		}

		@Override
		public View getInfoContents(Marker marker) {
			return null;
		}

		private void render(Marker marker, View view) {
			// The lookup assigns the shared currentPlace, so drawing a window also selects the
			// place for complaint and share.
			currentPlace = markers.get(marker);

			String title = currentPlace.getName();
			TextView titleUi = ((TextView) view.findViewById(R.id.title));
			if (title != null) {
				titleUi.setText(title);
			} else {
				titleUi.setText("");
			}
			// Description is nullable
			String desc = currentPlace.getDescription();
			TextView description = ((TextView) view.findViewById(R.id.description));
			if (desc != null) {
				description.setText(desc);
			} else {
				description.setText("");
			}

			String dir = currentPlace.getDirection();
			TextView direction = ((TextView) view.findViewById(R.id.direction));
			if (dir != null) {
				direction.setText(dir);
			} else {
				direction.setText("");
			}
			Log.d(MainActivity.class.getName(), "@@ Clicked: " + currentPlace.getName());
			// Images is nullable parameter
			ImageView imageView = ((ImageView) view.findViewById(R.id.barImageView));
			// Visibility is reset to VISIBLE first, because an earlier marker without an image may
			// have set it to GONE.
			imageView.setVisibility(View.VISIBLE);
			if (currentPlace.getImage() != null) {
				// The log shows the first entry of getImages, while the view displays getImage.
				Log.d(MainActivity.class.getName(), "@@ Image[o]: " + currentPlace.getImages()[0]);
				imageView.setImageBitmap(currentPlace.getImage());
			} else {
				imageView.setVisibility(View.GONE);
			}

		}
	}
}
