/*
 * Checks the main screen's menu. The arrow toggles the add and about frames, whose clickability,
 * alpha and arrow icon must agree, and closed frames must start nothing. It also checks the about
 * screen's texts, that a map tap closes the menu and hides the report and share buttons, and the
 * visibility-based GingerAnimations variant.
 */
package es.meldarel.tapas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import es.meldarel.tapas.anims.GingerAnimations;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends AppTest {

	/**
	 * Open means both frames are clickable and fully opaque with the back arrow shown; closed
	 * means unclickable, alpha 0 and the plain arrow. Alpha is waited for because it animates,
	 * while clickability must change at once.
	 */
	private static void assertMenu(MainActivity activity, boolean open) {
		for (int id : new int[] { R.id.addFrame, R.id.aboutFrame }) {
			View frame = activity.findViewById(id);
			assertEquals(open, frame.isClickable());
			waitFor(() -> frame.getAlpha() == (open ? 1f : 0f));
		}
		ImageButton arrow = (ImageButton) activity.findViewById(R.id.arrowBtn);
		assertEquals(open ? R.drawable.arrow_back : R.drawable.arrow,
				shadowOf(arrow.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void arrowClosesAndOpensTheMenu() {
		MainActivity activity = launch().get();
		// The menu starts open on a first launch, so the first press closes it.
		activity.findViewById(R.id.arrowBtn).performClick();
		assertMenu(activity, false);
		activity.findViewById(R.id.arrowBtn).performClick();
		assertMenu(activity, true);
	}

	@Test
	public void framesStartNothingWhileTheMenuIsClosed() {
		MainActivity activity = launch().get();
		activity.findViewById(R.id.arrowBtn).performClick();
		// performClick runs a view's listener even when the view is unclickable, so this checks
		// that the listeners themselves refuse while the menu is closed.
		activity.findViewById(R.id.aboutFrame).performClick();
		activity.findViewById(R.id.addFrame).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutFrameOpensTheAboutScreen() {
		MainActivity activity = launch().get();
		activity.findViewById(R.id.aboutFrame).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		// Children 1 and 2 of the about layout must hold the description and the disclaimer;
		// reordering the layout breaks these index lookups.
		assertEquals(about.getString(R.string.about_us_desc), ((TextView) layout.getChildAt(1)).getText().toString());
		assertEquals(about.getString(R.string.disclaimer), ((TextView) layout.getChildAt(2)).getText().toString());
	}

	@Test
	public void mapTapClosesTheMenuAndHidesTheReportAndShareButtons() {
		MainActivity activity = launch().get();
		marker(activity, "Bar Manolo").performClick();
		activity.findViewById(R.id.arrowBtn).performClick();
		// In GoogleMap a tap on the surface is a map click at the camera target.
		map(activity).performClick();
		assertMenu(activity, false);
		for (int id : new int[] { R.id.cmplntBtn, R.id.shareBtn }) {
			View button = activity.findViewById(id);
			assertFalse(button.isClickable());
			waitFor(() -> button.getAlpha() == 0f);
		}
	}

	@Test
	public void gingerMenuShowsAndHidesTheFrames() {
		MainActivity activity = launch().get();
		// Built on the launched activity, so it acts on the main screen's own views; unlike the
		// animated menu, it sets visibility, with the frames GONE when closed.
		GingerAnimations anims = new GingerAnimations(activity);
		anims.openMenu();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.addFrame).getVisibility());
		assertTrue(activity.findViewById(R.id.aboutFrame).isClickable());
		assertEquals(View.GONE, activity.findViewById(R.id.cmplntBtn).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.shareBtn).getVisibility());
		anims.closeMenu();
		assertEquals(View.GONE, activity.findViewById(R.id.addFrame).getVisibility());
		assertFalse(activity.findViewById(R.id.aboutFrame).isClickable());
		assertEquals(View.GONE, activity.findViewById(R.id.aboutFrame).getVisibility());
	}
}
