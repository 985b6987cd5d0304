/*
 * Drives the add-a-bar screen end to end. fill opens AddActivity from the main menu's add frame
 * and types the form; each test then presses send and checks the toast, whether the screen closes
 * and what form reached the server under /add. The tests also show a proposed bar returning as an
 * orange marker after a reload, and a GPS fix being sent along with the proposal.
 */
package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AddTest extends AppTest {

	/** Opens the add screen from the menu and fills its form. */
	private static AddActivity fill(MainActivity main, String name, String email, String bar, String direction) {
		main.findViewById(R.id.addFrame).performClick();
		// The click only records the intent on the shadow, so the activity is built from that
		// recorded intent to start it as the menu launched it.
		AddActivity add = Robolectric.buildActivity(AddActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		((EditText) add.findViewById(R.id.name)).setText(name);
		((EditText) add.findViewById(R.id.email)).setText(email);
		((EditText) add.findViewById(R.id.bar)).setText(bar);
		((EditText) add.findViewById(R.id.direction)).setText(direction);
		return add;
	}

	@Test
	public void barNameAndDirectionAreRequired() {
		MainActivity main = launch().get();
		AddActivity add = fill(main, "Ana", "ana@example.org", "", "Calle Mayor 3");
		add.findViewById(R.id.sendButton).performClick();
		// A blank bar name gives the validation toast. The second press below, with a blank
		// direction, must also leave the screen open and post nothing.
		assertEquals(add.getString(R.string.sent_validation), ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.bar)).setText("Casa Ana");
		((EditText) add.findViewById(R.id.direction)).setText("");
		add.findViewById(R.id.sendButton).performClick();
		// One looper pass gives any post time to be made before the empty check.
		waitFor(() -> true);
		assertFalse(add.isFinishing());
		assertTrue(posts("/add").isEmpty());
	}

	@Test
	public void proposedBarIsPostedAndShownUntestedAfterTheNextLoad() {
		ActivityController<MainActivity> controller = launch();
		MainActivity main = controller.get();
		AddActivity add = fill(main, "Ana", "ana@example.org", "Casa Ana", "Calle Mayor 3");
		add.findViewById(R.id.sendButton).performClick();
		assertEquals(add.getString(R.string.bar_sent1), ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		waitFor(() -> !posts("/add").isEmpty());
		Map<String, String> post = posts("/add").get(0);
		assertEquals("Ana", post.get("name"));
		assertEquals("ana@example.org", post.get("email"));
		assertEquals("Casa Ana", post.get("barName"));
		assertEquals("Calle Mayor 3", post.get("barDirection"));
		assertEquals("Android", post.get("so"));
		// No location fix has been simulated in this test, so no long key may be sent.
		assertFalse(post.containsKey("long"));
		waitFor(() -> add.findViewById(R.id.progressBar).getAlpha() == 0f);

		// This stop and restart cycle is what brings a new places load; the Casa Ana marker is
		// only waited for after it.
		controller.pause().stop().restart().start().resume();
		waitFor(() -> marker(main, "Casa Ana") != null);
		// Hue 30 is the orange that StartTest expects for a quality 0 bar.
		assertEquals(Color.HSVToColor(new float[] { 30, 1, 0.8f }),
				marker(main, "Casa Ana").getCurrentTextColor());
	}

	@Test
	public void locationFixCentresTheMapAndGoesWithTheProposal() {
		// After this pause and resume exactly one GPS listener must be registered, so resuming
		// must not stack listeners.
		MainActivity main = launch().pause().resume().get();
		LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(40.42);
		fix.setLongitude(-3.70);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locations).simulateLocation(fix);
		waitFor(() -> MainActivity.getCurrentLocation() != null);
		CameraPosition camera = ((SupportMapFragment) main.getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap().getCameraPosition();
		assertEquals(40.42, camera.target.latitude, 0);
		assertEquals(-3.70, camera.target.longitude, 0);
		// The fix must move the camera to its exact point at zoom 14.
		assertEquals(14f, camera.zoom, 0);

		fill(main, "", "", "Casa Ana", "Calle Mayor 3").findViewById(R.id.sendButton).performClick();
		waitFor(() -> !posts("/add").isEmpty());
		assertEquals("40.42", posts("/add").get(0).get("lat"));
		// -3.70 arrives as "-3.7", the plain double text, so the coordinates are sent unformatted.
		assertEquals("-3.7", posts("/add").get(0).get("long"));
	}
}
