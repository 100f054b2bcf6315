/*
 * Starts the game on Android by building a backend configuration and handing a new EndlessAA
 * instance to the libGDX Android application.
 */
package com.ixletro;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Immersive mode hides the system bars.
		config.useImmersiveMode = true;
		initialize(new EndlessAA(), config);
	}
	
	@Override
	protected void onStart() {
		super.onStart();

	}
}
