/*
 * Base touch-enabled layer that stores the owning Activity and anchors at the bottom-left.
 */
package com.SELSAZO.nodes;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;

/**
 * 抽象父类-游戏
 */
public abstract class MyLayerR extends CCLayer{
	
	/**構造函数*/
	protected MyLayerR(Activity activity) {
		super();
		_activity = activity;
		this.setIsTouchEnabled(true);
		this.setAnchorPoint(0, 0);
	}
	
	
	private Activity _activity = null;

	/**
	 * 	类构造时得到Activity
	 */
	protected Activity getActivity() {
		return _activity;
	}
	
}
