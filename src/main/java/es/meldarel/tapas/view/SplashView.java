package es.meldarel.tapas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import es.meldarel.tapas.R;

/**
 * Plain splash screen: the app name on a coloured background. Tells its handler once, after it
 * has been drawn for the first time.
 */
public class SplashView extends View {

	public interface SplashEvents {
		public void onSplashDrawComplete();
	}

	private SplashEvents handler;
	/**
	 * Lets the handler hear only of the first draw, not of each redraw.
	 */
	private boolean drawn = false;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SplashView(Context context) {
		super(context);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		// 48 scaled by density, so the text keeps one physical size on every screen.
		paint.setTextSize(48 * context.getResources().getDisplayMetrics().density);
	}

	public void setSplashEventHandler(SplashEvents handler) {
		this.handler = handler;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(183, 28, 28));
		canvas.drawText(getContext().getString(R.string.app_name), getWidth() / 2f,
				getHeight() / 2f, paint);
		// A draw that happens before a handler is set does not count; the first draw after that
		// does.
		if (!drawn && handler != null) {
			drawn = true;
			handler.onSplashDrawComplete();
		}
	}
}
