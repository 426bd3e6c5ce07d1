/*
 * Starts the app the way the launcher does. It checks that the menu opens each screen, that the
 * imprint shows its text, and that the quit entry exits with status 1.
 */
package de.melribex.studium.juristenrechner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher entry, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class mainTest {

	private Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher entry comes from the manifest through the package manager, so the test
		// starts whatever activity is declared there and then checks that it is main.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void menuOpensEachScreen() throws Exception {
		Activity menu = launch();
		assertTrue(menu instanceof main);
		int[] labels = {R.string.fristenrechnerbgb_title, R.string.bundesratseinspruchsueberstimmung_title, R.string.impressum_title};
		Class<?>[] screens = {fristenrechnerbgb.class, bundesratseinspruchsueberstimmung.class, impressum.class};
		for (int i = 0; i < labels.length; i++) {
			// getNextStartedActivity removes each intent as it reads it, so each round sees only
			// the start caused by its own tap.
			UserActions.tap(menu, labels[i]);
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void imprintShowsItsText() {
		impressum screen = Robolectric.buildActivity(impressum.class).setup().get();
		// The content's first child is expected to be a container whose first child is the text
		// view.
		ViewGroup scroller = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(screen.getString(R.string.impressum_text), ((TextView) scroller.getChildAt(0)).getText().toString());
		assertTrue(screen.getString(R.string.impressum_text).contains("§§ 187 bis 193 BGB"));
	}

	/** Refuses System.exit so that the test JVM lives on, and remembers the status asked for. */
	@Test
	public void quitEndsTheProcess() throws Exception {
		Activity menu = launch();
		// Starts at -1 so that an exit that never happens fails the final assert.
		final int[] status = {-1};
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allowing every permission keeps the later call that restores the previous manager
			// from being refused.
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing here stops System.exit before the JVM halts.
				throw new SecurityException("exit " + code);
			}
		});
		try {
			UserActions.tap(menu, R.string.main_quit);
		} catch (RuntimeException refused) {
			// the refused exit comes back wrapped by the click
		} finally {
			// Restoring in finally removes the exit trap for later tests even if the tap fails in
			// another way.
			System.setSecurityManager(before);
		}
		assertEquals(1, status[0]);
	}
}
