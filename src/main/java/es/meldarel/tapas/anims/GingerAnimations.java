package es.meldarel.tapas.anims;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import es.meldarel.tapas.R;

/**
 * Class to manage oldApis animations
 * 
 */
public class GingerAnimations implements TapasAnimations {
	/** Flag stating if menu is open */
	private static boolean isOpenMenu = false;

	/** Reference to main Activity to be able to operate with the animations */
	private Activity act;

	/**
	 * Default constructor with the Activity reference
	 * 
	 * @param a
	 *            Activity
	 */
	public GingerAnimations(Activity a) {
		this.act = a;
	}

	/**
	 * Method to show the menu, without animation
	 * 
	 * @see closeMenu()
	 * 
	 **/
	@Override
	public void openMenu() {
		// Frames are made clickable together with visible, so hidden frames never take touches.
		LinearLayout trg = (LinearLayout) act.findViewById(R.id.addFrame);
		trg.setClickable(true);
		trg.setVisibility(View.VISIBLE);

		LinearLayout trg2 = (LinearLayout) act.findViewById(R.id.aboutFrame);
		trg2.setClickable(true);
		trg2.setVisibility(View.VISIBLE);

		// Opening the menu hides the complaint and share buttons; nothing here shows them again on
		// close.
		hideComplaint();
		hideShare();
		// The arrow is turned before the flag is set, so it reads the old closed state and shows
		// arrow_back; setting the flag first would pick the wrong image.
		turnArrow();

		isOpenMenu = true;

	}

	/**
	 * Method to close the menu, without animation
	 * 
	 * @see openMenu()
	 * 
	 **/
	@Override
	public void closeMenu() {
		LinearLayout trg = (LinearLayout) act.findViewById(R.id.addFrame);
		trg.setClickable(false);
		trg.setVisibility(View.GONE);

		LinearLayout trg2 = (LinearLayout) act.findViewById(R.id.aboutFrame);
		trg2.setClickable(false);
		trg2.setVisibility(View.GONE);

		// Only turn the arrow when the menu was open, so closing an already closed menu leaves the
		// arrow as it is.
		if (isOpenMenu) {
			turnArrow();
		}

		// Cleared after turnArrow, which must still see the open state to switch back to arrow.
		isOpenMenu = false;

	}

	/**
	 * Method to change arrow direction depending on the isOpenMenu flag
	 */
	@Override
	public void turnArrow() {
		// Shows arrow while the flag is true and arrow_back while false; callers set the flag
		// after calling this.
		ImageButton arrow = (ImageButton) act.findViewById(R.id.arrowBtn);
		if (isOpenMenu) {
			arrow.setImageResource(R.drawable.arrow);
		} else {
			arrow.setImageResource(R.drawable.arrow_back);
		}
	}

	/** Method to show the complain button */
	@Override
	public void showComplaint() {
		Button trg = (Button) act.findViewById(R.id.cmplntBtn);
		trg.setClickable(true);
		trg.setVisibility(View.VISIBLE);
	}

	/** Method to show the share button */
	@Override
	public void showShare() {
		ImageButton trg = (ImageButton) act.findViewById(R.id.shareBtn);
		trg.setClickable(true);
		trg.setVisibility(View.VISIBLE);

	}

	/** Method to hide the complain button */
	@Override
	public void hideComplaint() {
		// GONE removes the button from layout, not just from view.
		Button trg = (Button) act.findViewById(R.id.cmplntBtn);
		trg.setClickable(false);
		trg.setVisibility(View.GONE);
	}

	/** Method to hide the share button */
	@Override
	public void hideShare() {
		ImageButton trg = (ImageButton) act.findViewById(R.id.shareBtn);
		trg.setClickable(false);
		trg.setVisibility(View.GONE);
	}

	/** Returns the isOpenMenu flag */
	@Override
	public boolean isOpenMenu() {
		return isOpenMenu;
	}

	/** Hides the progress bar */
	@Override
	public void hideProgressBar() {
		ProgressBar trg = (ProgressBar) act.findViewById(R.id.progressTapasBar);
		trg.setVisibility(View.GONE);
	}

}
