/*
 * Chooses a logical resolution and image folder from the window's aspect ratio, then scales this
 * node so subclasses can lay out in logical units.
 */
package com.SELSAZO.nodes;

import android.app.Activity;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/**
 * 横屏游戏界面的抽象类
 */
public abstract class LandscapeSceneR extends MySceneR{

	//图片路径信息
	protected final String PATH_BG;
	private final int LOGIC_WIDTH;
	private final int LOGIC_HEIGHT;

	protected final String PATH_COMMON = "img/common/";
	protected final boolean isTablet;
	
	protected final float SCALE_WIDTH;
	protected final float SCALE_HEIGHT;
	
	/**
	 * 构造函数中要设定任务的共性
	 */
	protected LandscapeSceneR(Activity activity) {
		super(activity);
		
		final CGSize size = CCDirector.sharedDirector().winSize();

		//区分宽屏和窄屏设定
		if(size.width/size.height > 1.5){
			//宽屏
			LOGIC_WIDTH = 1136;
			LOGIC_HEIGHT = 640;
			PATH_BG = "img/wide/";
			isTablet = false;
		}else{
			//窄屏
			LOGIC_WIDTH = 2048;
			LOGIC_HEIGHT = 1536;
			PATH_BG = "img/nor/";
			isTablet = true;
		}
		
		// Width and height scale separately, e.g. 1024x768 has ratio 1.33, takes the 2048x1536
		// branch and scales both by 0.5; a ratio of exactly 1.5 also counts as tablet.
		SCALE_WIDTH  = size.width/LOGIC_WIDTH;
		SCALE_HEIGHT = size.height/LOGIC_HEIGHT;
		
		setScaleX(SCALE_WIDTH);
		setScaleY(SCALE_HEIGHT);
		
	}

}
