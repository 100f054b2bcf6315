package com.ixletro;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only stand-in for the phone's GPU: Robolectric has no EGL, so the OpenGL ES 2.0 check
 * answers yes and the real AndroidApplication.initialize runs.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
