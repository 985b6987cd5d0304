package es.meldarel.tapas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Starts the app under Robolectric against the places
 * service stand-in, prints the markers on its map and saves its screen as target/tapas.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		MainActivity activity = launch().get();
		// Waits for the menu to finish fading in, so the saved screen shows it.
		waitFor(() -> activity.findViewById(R.id.addFrame).getAlpha() == 1f);
		ViewGroup markers = markers(activity);
		for (int i = 0; i < markers.getChildCount(); i++)
			System.out.printf("marker: %s #%06X%n", ((TextView) markers.getChildAt(i)).getText(),
					((TextView) markers.getChildAt(i)).getCurrentTextColor() & 0xFFFFFF);
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Native graphics mode makes this draw real pixels into the bitmap.
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist, because FileOutputStream does not create it.
		try (FileOutputStream out = new FileOutputStream("target/tapas.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved as target/tapas.png");
	}
}
