package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.PlacesServer;

/**
 * Starts the app as a user does, against the places service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static PlacesServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new PlacesServer();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Launches MainActivity, draws its splash as a screen does and waits for the places. */
	protected static MainActivity launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		screen.draw(new Canvas(Bitmap.createBitmap(Math.max(screen.getWidth(), 1),
				Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888)));
		waitFor(() -> activity.findViewById(R.id.progressTapasBar) != null
				&& activity.findViewById(R.id.progressTapasBar).getAlpha() == 0f);
		return activity;
	}

	/** Runs the main looper, animations included, until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean())
				return;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("timed out");
	}

	/** The map's surface. */
	protected static ViewGroup map(MainActivity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.map)).getChildAt(0);
	}

	/** The marker views on the map, in the order the places came. */
	protected static List<TextView> markers(MainActivity activity) {
		ViewGroup list = (ViewGroup) map(activity).getChildAt(0);
		List<TextView> views = new ArrayList<TextView>();
		for (int i = 0; i < list.getChildCount(); i++)
			views.add((TextView) list.getChildAt(i));
		return views;
	}
}
