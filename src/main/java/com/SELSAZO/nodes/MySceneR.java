/*
 * Base touch-enabled scene layer holding its Activity; subclasses must call init() themselves.
 */
package com.SELSAZO.nodes;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;

public abstract class MySceneR  extends  CCLayer {
	
	protected MySceneR(Activity activity) {
		super();
		_activity = activity;
		setIsTouchEnabled(true);
		setAnchorPoint(0,0);
	}
	
	/**场景初始化*/
	protected abstract void init();
	
	private Activity _activity = null;
	
	protected Activity getActivity() {
		return _activity;
	}
	
}
