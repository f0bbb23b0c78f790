/*
 * Loads the native library megjb when the application starts.
 */
package com.dalbevex.BouncingCritters.egame;

import android.app.Application;

public class HeGame extends Application{
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
