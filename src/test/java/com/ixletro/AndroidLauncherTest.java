/*
 * Starts AndroidLauncher on Robolectric and checks that it becomes Gdx.app, runs EndlessAA as its
 * libGDX listener and sets sticky immersive mode on the window. The shadow and the instrumented
 * backend package are what let the libGDX Android setup run on the JVM.
 */
package com.ixletro;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

	@Test
	public void launcherHandsEndlessAAToLibGdxInImmersiveMode() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

		assertSame(launcher, Gdx.app);
		assertTrue(launcher.getApplicationListener() instanceof EndlessAA);
		int flags = launcher.getWindow().getDecorView().getSystemUiVisibility();
		// The flag is tested as one bit through a mask, so other visibility flags set with it
		// don't change the result.
		assertTrue((flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
	}
}
