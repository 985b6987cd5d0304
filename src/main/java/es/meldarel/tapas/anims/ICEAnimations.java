package es.meldarel.tapas.anims;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import es.meldarel.tapas.R;

/**
 * Class to manage newApis animations
 * 
 */

public class ICEAnimations implements TapasAnimations {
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
	public ICEAnimations(Activity a) {
		// The open flag is static, so all instances share one menu state.
		this.act = a;
	}

	/**
	 * Method to show the menu with the menu_in animation
	 * 
	 * @see closeMenu()
	 * 
	 **/
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void openMenu() {
		// Each frame gets its own AnimatorSet because one set can target only one view at a time.
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.menu_in);
		LinearLayout trg = (LinearLayout) act.findViewById(R.id.addFrame);
		trg.setClickable(true);
		trg.setVisibility(View.VISIBLE);
		set.setTarget(trg);
		set.start();

		AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.menu_in);
		LinearLayout trg2 = (LinearLayout) act.findViewById(R.id.aboutFrame);
		trg2.setClickable(true);
		trg2.setVisibility(View.VISIBLE);
		set2.setTarget(trg2);
		set2.start();

		hideComplaint();
		hideShare();
		// The arrow is turned before the flag is set, so it still sees the closed state and shows
		// arrow_back.
		turnArrow();

		isOpenMenu = true;
	}

	/**
	 * Method to close the menu with the menu_out animation
	 * 
	 * @see openMenu()
	 * 
	 **/
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void closeMenu() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.menu_out);
		LinearLayout trg = (LinearLayout) act.findViewById(R.id.addFrame);
		trg.setClickable(false);
		// The frame is not set to GONE here; it stays in layout and only stops taking clicks while
		// menu_out runs.
		set.setTarget(trg);
		set.start();
		
		
		AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.menu_out);
		LinearLayout trg2 = (LinearLayout) act.findViewById(R.id.aboutFrame);
		trg2.setClickable(false);
		set2.setTarget(trg2);
		set2.start();

		// Only turn the arrow when the menu was open, so a repeated close leaves it unchanged.
		if (isOpenMenu) {
			turnArrow();
		}

		// Cleared after turnArrow, which must still read the open state to switch back to arrow.
		isOpenMenu = false;
	}

	/**
	 * Method to show the complain button, includes an alpha in
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void showComplaint() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.alpha_in);
		Button trg = (Button) act.findViewById(R.id.cmplntBtn);
		trg.setClickable(true);
		// Made visible before alpha_in starts so the fade can be seen; a GONE view would not draw.
		trg.setVisibility(View.VISIBLE);
		set.setTarget(trg);
		set.start();
	}

	/** 
	 * Method to show the share button, includes an alpha in
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void showShare() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.alpha_in);
		ImageButton trg = (ImageButton) act.findViewById(R.id.shareBtn);
		trg.setClickable(true);
		trg.setVisibility(View.VISIBLE);
		set.setTarget(trg);
		set.start();

	}
	/** Method to hide the complain button */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void hideComplaint() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.alpha_out);
		Button trg = (Button) act.findViewById(R.id.cmplntBtn);
		trg.setClickable(false);
		// The button keeps its visibility; only alpha_out plays and clicks are disabled, so it
		// still takes layout space.
		set.setTarget(trg);
		set.start();
	}

	/** Method to hide the share button */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void hideShare() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.alpha_out);
		ImageButton trg = (ImageButton) act.findViewById(R.id.shareBtn);
		trg.setClickable(false);
		set.setTarget(trg);
		set.start();

	}

	/**
	 * Method to change arrow direction depending on the isOpenMenu flag
	 */
	@Override
	public void turnArrow() {
		ImageButton arrow = (ImageButton) act.findViewById(R.id.arrowBtn);
		if (isOpenMenu) {
			arrow.setImageResource(R.drawable.arrow);
		} else {
			arrow.setImageResource(R.drawable.arrow_back);
		}
	}

	/** Returns the isOpenMenu flag */

	@Override
	public boolean isOpenMenu() {
		return isOpenMenu;
	}

	/** Hides the progress bar with an alpha out */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void hideProgressBar() {
		AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(act,
				R.anim.alpha_out);
		ProgressBar trg = (ProgressBar) act.findViewById(R.id.progressTapasBar);
		// Visibility is set to VISIBLE, not GONE; the bar is hidden only by the alpha_out
		// animation.
		trg.setVisibility(View.VISIBLE);
		set.setTarget(trg);
		set.start();

	}
}
