/*
 * Stand-in for the cocos2d-android engine (not a renderer): the window size, the running scene, and
 * a frame loop on the main looper that steps that scene's tree.
 */
package org.cocos2d.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final long FRAME_MILLIS = 1000 / 60;
	private static final CCDirector sharedDirector = new CCDirector();

	/** The context of the attached view, from which images and fonts load. */
	static Context app;

	private CGSize winSize = CGSize.zero();
	private CCScene runningScene;
	private Handler handler;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
			if (runningScene != null) {
				((CCNode) runningScene).tick(dt);
			}
		}
	};

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		app = view.getContext();
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public CGSize winSize() {
		return winSize;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/** (Re)starts the frame loop on the main looper. */
	public void resume() {
		pause();
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void pause() {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}
}
