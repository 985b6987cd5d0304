/*
 * Checks reading and posting against the places service. getPlaces parses the three sample bars,
 * taking the description in the asked language and decoding the first image, and it fails on JSON
 * without the expected places. The map keeps its markers when a reload fails. postPlace is true
 * only when the service accepts the post.
 */
package es.meldarel.tapas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import es.meldarel.tapas.places.GetPlacesJson;
import es.meldarel.tapas.places.Place;
import es.meldarel.tapas.provider.PlacesProvider;
import es.meldarel.tapas.utils.PostUtil;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class PlacesTest extends AppTest {

	/**
	 * The same port that the sample image links use.
	 */
	private static final String PLACES = "http://localhost:8089/places";

	@Test
	public void placesAreReadWithTheDescriptionOfTheLanguageAndTheFirstImage() throws Exception {
		List<Place> places = GetPlacesJson.getPlaces(PLACES, "es");
		assertEquals(3, places.size());
		Place good = places.get(0);
		assertEquals(1, good.getId());
		assertEquals("La Taberna del Puerto", good.getName());
		assertEquals("Buena tortilla y cerveza fría", good.getDescription());
		assertEquals(40.4153, good.getLatitude(), 0);
		assertEquals(-3.7074, good.getLongitude(), 0);
		assertEquals("Calle Mayor 12", good.getDirection());
		assertEquals(1, good.getQuality());
		assertNotNull(good.getImage());
		Place untested = places.get(1);
		assertEquals(0, untested.getQuality());
		assertNull(untested.getImages());
		assertNull(untested.getImage());
		Place bad = places.get(2);
		assertEquals(-1, bad.getQuality());
		assertArrayEquals(new String[] { "http://localhost:8089/images/bar.png",
				"http://localhost:8089/images/bar.png" }, bad.getImages());
		assertNotNull(bad.getImage());
		// With "fr" the description is null rather than another language's text.
		assertNull(GetPlacesJson.getPlaces(PLACES, "fr").get(0).getDescription());
	}

	@Test
	public void jsonWithoutPlacesFailsAndGivesNoPlaces() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for the URL.
		HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		other.createContext("/", exchange -> {
			// A bars key in place of the expected one must make getPlaces throw.
			byte[] body = "{\"bars\":[]}".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		other.start();
		String url = "http://localhost:" + other.getAddress().getPort() + "/places";
		try {
			GetPlacesJson.getPlaces(url, "en");
			fail();
		} catch (Exception expected) {
		} finally {
			other.stop(0);
		}
		// PlacesProvider must give null on the same reply instead of throwing.
		assertNull(new PlacesProvider(null, null).execute(url, "en").get());
	}

	@Test
	public void serviceDownKeepsTheMarkersShownAndHidesTheProgressBar() throws Exception {
		ActivityController<MainActivity> controller = launch();
		server.stop();
		controller.pause().resume();
		CountDownLatch reloaded = new CountDownLatch(1);
		// Tasks on SERIAL_EXECUTOR run in order, so once this latch counts down, any reload
		// AsyncTask that resume queued has finished.
		AsyncTask.SERIAL_EXECUTOR.execute(reloaded::countDown);
		assertTrue(reloaded.await(10, TimeUnit.SECONDS));
		waitFor(() -> true);
		assertEquals(3, markers(controller.get()).getChildCount());
		controller.pause().stop().destroy();
		MainActivity activity = launch().get();
		// A fresh launch with the service down shows no markers, so the three kept above are the
		// ones already on the map.
		assertEquals(0, markers(activity).getChildCount());
	}

	@Test
	public void postIsTrueOnlyWhenTheServiceAcceptsIt() throws Exception {
		HashMap<String, String> report = new HashMap<String, String>();
		report.put("placeId", "2");
		// The accent and the ampersand check that the value is UTF-8 URL-encoded and read back
		// intact; an unencoded & would split the value.
		report.put("message", "café & co");
		assertTrue(PostUtil.postPlace("http://localhost:8089/report", report));
		assertEquals("café & co", posts("/report").get(0).get("message"));
		report.put("placeId", "99");
		// The server refuses id 99, and any non-2xx status must read as false.
		assertFalse(PostUtil.postPlace("http://localhost:8089/report", report));
		server.stop();
		// With the server stopped the connection fails, and that exception must also become false.
		assertFalse(PostUtil.postPlace("http://localhost:8089/report", report));
	}
}
