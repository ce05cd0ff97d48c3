/*
 * Builds the main menu: a background sprite and three image buttons, laid out for the logical
 * resolution the base class picked. Settings and help post codes 0 and 1 to the activity's
 * handler, and play slides in the game scene.
 */
package com.SELSAZO.RouletteLuck.scene;

import android.app.Activity;

import com.SELSAZO.RouletteLuck.GameActivityR;
import com.SELSAZO.nodes.LandscapeSceneR;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCSlideInRTransition;

public class MenuSceneR extends LandscapeSceneR {

	public static CCScene scene(Activity activity) {
		CCScene scene = CCScene.node();
		scene.addChild(new MenuSceneR(activity));
		return scene;
	}

	public MenuSceneR(Activity activity) {
		super(activity);
		init();
	}

	protected void init() {

		CCSprite spBg = CCSprite.sprite(PATH_BG + "Background1.png");		
		spBg.setPosition(0, 0);
		spBg.setAnchorPoint(0, 0);
		addChild(spBg);
		
		// The selector strings name the public methods below, which are looked up by name, so
		// renaming those methods breaks the buttons.
		CCMenuItemImage btnSetting = CCMenuItemImage.item(PATH_BG + "setting.png", PATH_BG + "setting.png", this, "onSetting");
		CCMenuItemImage btnHelp = CCMenuItemImage.item(PATH_BG + "help.png", PATH_BG + "help.png", this, "onHelp");
		CCMenuItemImage btnPlay = CCMenuItemImage.item(PATH_BG + "play.png", PATH_BG + "play.png", this, "onPlay");
		CCMenu menu = CCMenu.menu(btnSetting, btnHelp, btnPlay);
		addChild(menu);
		// Button offsets are relative to the menu, in scaled logical units: on tablets 384*1.625 =
		// 624 either side and menu x 800*1.28 = 1024, half of 2048; on wide screens 568 is half of
		// 1136.
		if (isTablet) {
			btnSetting.setPosition(-384*1.625f, 0);
			btnHelp.setPosition(384*1.625f, 0);
			btnPlay.setPosition(0, 0);
			menu.setPosition(800*1.28f, 120);
		} else {
			btnSetting.setPosition(-350, 0);
			btnHelp.setPosition(350, 0);
			btnPlay.setPosition(0, 0);
			menu.setPosition(568, 50);
		}
		
	}

	public void onSetting(Object sender){
		((GameActivityR)getActivity()).handler.sendEmptyMessage(0);
	}
	
	public void onHelp(Object sender){
		((GameActivityR)getActivity()).handler.sendEmptyMessage(1);
	}
	
	public void onPlay(Object sender) {
		CCSlideInRTransition ts = CCSlideInRTransition.transition(0.5f, GameSceneR.scene(getActivity()));
		CCDirector.sharedDirector().replaceScene(ts);
	}
	
}
