package es.meldarel.tapas.anims;

/**
 * Interface to be able to use any needed animation without any API dependencies
 * 
 */
public interface TapasAnimations {
		/**
		 * Implementations differ only in whether they animate; callers pick one by platform level
		 * and use it through this interface.
		 */
		public void openMenu(); 
		public void closeMenu();
		public void showComplaint();
		public void showShare();
		public void hideComplaint();
		public void hideShare();
		public void turnArrow();
		public boolean isOpenMenu();
		public void hideProgressBar();
}
