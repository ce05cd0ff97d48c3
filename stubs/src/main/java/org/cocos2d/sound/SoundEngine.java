/*
 * Stand-in for the cocos2d-android engine's SoundEngine. There is no audio device here: it keeps the
 * sound that plays, whether it loops and the volume, and logs each play and each volume change
 * (tag "SoundEngine").
 */
package org.cocos2d.sound;

import android.content.Context;
import android.util.Log;

public class SoundEngine {
	private static final String TAG = "SoundEngine";
	private static final SoundEngine sharedEngine = new SoundEngine();

	private String sound;
	private boolean loop;
	private float volume = 1;

	public static SoundEngine sharedEngine() {
		return sharedEngine;
	}

	/** Nothing here mutes the engine, so there is nothing to undo. */
	public void unmute() {
	}

	/** Nothing is decoded ahead, as nothing plays. */
	public void preloadSound(Context context, int resId) {
	}

	public void preloadEffect(Context context, int resId) {
	}

	public void playSound(Context context, int resId, boolean loop) {
		sound = context.getResources().getResourceEntryName(resId);
		this.loop = loop;
		Log.i(TAG, "play sound " + describe());
	}

	public void playEffect(Context context, int resId) {
		Log.i(TAG, "play effect " + context.getResources().getResourceEntryName(resId));
	}

	public void setSoundVolume(float volume) {
		this.volume = volume;
		Log.i(TAG, "sound volume " + describe());
	}

	public void realesAllEffects() {
	}

	public void realesAllSounds() {
		sound = null;
	}

	private String describe() {
		return sound + (loop ? " looping" : "") + " at " + volume;
	}
}
