/*
 * Checks the first and the repeat launch: markers coloured by quality (hue 120 green, 30 orange, 0
 * red) and a menu that is open only on the first launch. It also checks that stopping during the
 * splash does not fail.
 */
package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class StartTest extends AppTest {

	@Test
	public void startShowsThePlacesInTheirColoursAndOpensTheMenuOnlyOnTheFirstLaunch() {
		ActivityController<MainActivity> first = launch();
		MainActivity activity = first.get();
		assertEquals(3, markers(activity).getChildCount());
		assertEquals(Color.HSVToColor(new float[] { 120, 1, 0.8f }),
				marker(activity, "La Taberna del Puerto").getCurrentTextColor());
		assertEquals(Color.HSVToColor(new float[] { 30, 1, 0.8f }),
				marker(activity, "El Rincón de Ana").getCurrentTextColor());
		assertEquals(Color.HSVToColor(new float[] { 0, 1, 0.8f }),
				marker(activity, "Bar Manolo").getCurrentTextColor());
		View addFrame = activity.findViewById(R.id.addFrame);
		assertTrue(addFrame.isClickable());
		assertEquals(1f, addFrame.getAlpha(), 0);

		// Destroying the first activity makes the next launch a repeat, which must show the same
		// three markers with the menu closed.
		first.pause().stop().destroy();
		MainActivity second = launch().get();
		assertEquals(3, markers(second).getChildCount());
		assertFalse(second.findViewById(R.id.addFrame).isClickable());
		assertEquals(0f, second.findViewById(R.id.addFrame).getAlpha(), 0);
	}

	@Test
	public void leavingDuringTheSplashOfAFreshProcessStopsCleanly() {
		// Clearing these static fields gives a fresh process with no location manager or listener
		// yet. setup without drawing leaves the splash undrawn, and stopping must still succeed.
		ReflectionHelpers.setStaticField(MainActivity.class, "mlocManager", null);
		ReflectionHelpers.setStaticField(MainActivity.class, "mlocListener", null);
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
	}
}
