package es.meldarel.tapas;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.PlacesServer;

/**
 * Starts the app as a user does, against the places service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected PlacesServer server;

	@Before
	public void startServer() throws Exception {
		// A fresh server for each test, so posts and a stopped service don't carry over to the
		// next test.
		server = new PlacesServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Launches MainActivity, draws its splash as a screen does and waits for the places. */
	protected static ActivityController<MainActivity> launch() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		View screen = controller.get().getWindow().getDecorView();
		// This first draw fires SplashView's callback. Sizes are kept at 1 or more, since
		// createBitmap throws on 0.
		screen.draw(new Canvas(Bitmap.createBitmap(Math.max(screen.getWidth(), 1),
				Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888)));
		waitForPlaces(controller.get());
		return controller;
	}

	/** Waits until the progress bar has faded out, which the places load ends with. */
	protected static void waitForPlaces(MainActivity activity) {
		waitFor(() -> activity.findViewById(R.id.progressTapasBar) != null
				&& activity.findViewById(R.id.progressTapasBar).getAlpha() == 0f);
	}

	/** Runs the main looper, animations included, until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		// Ten seconds of wall time before giving up.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Advances the fake clock by 100 ms, which runs due messages and animation frames.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				// A real sleep gives the background HTTP threads time to finish.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The forms posted to the stand-in under this path. */
	protected List<Map<String, String>> posts(String path) {
		List<Map<String, String>> posts = new ArrayList<Map<String, String>>();
		// The server adds posts on its own threads, so the list is locked while it is copied.
		synchronized (server.posts) {
			for (Map<String, String> post : server.posts)
				if (post.get("path").equals(path))
					posts.add(post);
		}
		return posts;
	}

	/** The map's surface. */
	protected static ViewGroup map(MainActivity activity) {
		// The map fragment's first child is the stub map's surface.
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.map)).getChildAt(0);
	}

	/** The list of marker views on the map, in the order the places came. */
	protected static ViewGroup markers(MainActivity activity) {
		// The stub puts the marker list first on its surface and the info window after it.
		return (ViewGroup) map(activity).getChildAt(0);
	}

	/** The marker view showing this title. */
	protected static TextView marker(MainActivity activity, String title) {
		ViewGroup list = markers(activity);
		for (int i = 0; i < list.getChildCount(); i++)
			if (((TextView) list.getChildAt(i)).getText().toString().equals(title))
				return (TextView) list.getChildAt(i);
		return null;
	}
}
