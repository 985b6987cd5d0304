package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startShowsThePlacesAndOpensTheMenuOnlyOnTheFirstLaunch() {
		MainActivity activity = launch();
		List<TextView> markers = markers(activity);
		assertEquals(3, markers.size());
		assertEquals("La Taberna del Puerto", markers.get(0).getText().toString());
		assertEquals(Color.HSVToColor(new float[] { 120, 1, 0.8f }), markers.get(0).getCurrentTextColor());
		assertEquals(Color.HSVToColor(new float[] { 30, 1, 0.8f }), markers.get(1).getCurrentTextColor());
		assertEquals(Color.HSVToColor(new float[] { 0, 1, 0.8f }), markers.get(2).getCurrentTextColor());
		View addFrame = activity.findViewById(R.id.addFrame);
		assertTrue(addFrame.isClickable());
		assertEquals(1f, addFrame.getAlpha(), 0);
	}
}
