package com.ixletro.utils;

import com.badlogic.gdx.Gdx;

public class LoggingUtils {

	/**
	 * Writes a tagged line to the libGDX log.
	 */
	public static void logDebug(String tag, String message) {
		Gdx.app.log(tag, message);
	}
}
