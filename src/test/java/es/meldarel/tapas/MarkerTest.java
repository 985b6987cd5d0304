/*
 * Checks what a marker tap does: the add frame stops taking clicks while the report and share
 * buttons fade in, and the info window shows the bar's title, description, direction text and
 * image. It also checks the report dialog's yes and no paths and the share chooser text. Markers
 * and the info window are found through GoogleMap's list layout.
 */
package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MarkerTest extends AppTest {

	/** The info window shown on the map: the surface's last view. */
	private static View infoWindow(MainActivity activity) {
		ViewGroup map = map(activity);
		// GoogleMap removes the old window and adds the new one after the marker list, so the last
		// child is the window of the marker tapped last; with no window open this returns the
		// marker list itself.
		return map.getChildAt(map.getChildCount() - 1);
	}

	private static String text(View window, int id) {
		return ((TextView) window.findViewById(id)).getText().toString();
	}

	@Test
	public void markerTapShowsTheButtonsAndTheInfoWindow() {
		MainActivity activity = launch().get();
		marker(activity, "La Taberna del Puerto").performClick();
		assertFalse(activity.findViewById(R.id.addFrame).isClickable());
		for (int id : new int[] { R.id.cmplntBtn, R.id.shareBtn }) {
			View button = activity.findViewById(id);
			assertTrue(button.isClickable());
			waitFor(() -> button.getAlpha() == 1f);
		}
		View window = infoWindow(activity);
		assertEquals("La Taberna del Puerto", text(window, R.id.title));
		// The English description is expected here, while PlacesTest reads the Spanish one with
		// "es".
		assertEquals("Good tortilla and cold beer", text(window, R.id.description));
		assertEquals("Calle Mayor 12", text(window, R.id.direction));
		ImageView image = (ImageView) window.findViewById(R.id.barImageView);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertNotNull(image.getDrawable());

		marker(activity, "El Rincón de Ana").performClick();
		window = infoWindow(activity);
		assertEquals("El Rincón de Ana", text(window, R.id.title));
		// El Rincón de Ana has no images, so its image view must be hidden rather than left empty.
		assertEquals(View.GONE, window.findViewById(R.id.barImageView).getVisibility());
	}

	@Test
	public void reportYesPostsTheChosenMotivesAndNoPostsNothing() {
		MainActivity activity = launch().get();
		marker(activity, "Bar Manolo").performClick();

		activity.findViewById(R.id.cmplntBtn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Items 1 and 3 are ticked but No is pressed, so no report may be posted.
		shadowOf(dialog).clickOnItem(1);
		shadowOf(dialog).clickOnItem(3);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> true);
		assertTrue(posts("/report").isEmpty());

		activity.findViewById(R.id.cmplntBtn).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 is ticked twice below, which unticks it and leaves 3 then 2 in tap order; the
		// message lists them as [3, 2].
		shadowOf(dialog).clickOnItem(3);
		shadowOf(dialog).clickOnItem(0);
		shadowOf(dialog).clickOnItem(2);
		shadowOf(dialog).clickOnItem(0);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> !posts("/report").isEmpty());
		assertEquals(activity.getString(R.string.bar_complaint1), ShadowToast.getTextOfLatestToast());
		Map<String, String> report = posts("/report").get(0);
		// Bar Manolo is the third sample place, with id 3.
		assertEquals("3", report.get("placeId"));
		assertEquals("Android", report.get("so"));
		assertEquals("no ha gustado por MiDs: [3, 2], ID REF: " + Settings.Secure.getString(
				activity.getContentResolver(), Settings.Secure.ANDROID_ID), report.get("message"));
	}

	@Test
	public void shareSendsTheBarName() {
		MainActivity activity = launch().get();
		marker(activity, "La Taberna del Puerto").performClick();
		activity.findViewById(R.id.shareBtn).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("I am having tapas at La Taberna del Puerto thanks to Tapas!",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
