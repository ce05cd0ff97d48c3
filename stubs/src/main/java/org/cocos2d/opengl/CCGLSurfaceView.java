/*
 * Stand-in for the cocos2d-android engine (not a renderer): a plain View that draws nothing and
 * hands its touches to the running scene.
 */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	/** The menu item that took the touch as it went down, if any. */
	private CCMenu menu;
	private CCMenuItem pressed;

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	/** A visible menu with an item under the finger takes the touch; otherwise each touch-enabled layer gets it. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		List<CCMenu> menus = new ArrayList<CCMenu>();
		List<CCLayer> layers = new ArrayList<CCLayer>();
		if (scene != null) {
			collect(scene, menus, layers);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			pressed = null;
			for (CCMenu candidate : menus) {
				menu = candidate;
				pressed = candidate.itemForTouch(event);
				if (pressed != null) {
					break;
				}
			}
		}
		if (pressed != null) {
			if (action == MotionEvent.ACTION_UP && menu.itemForTouch(event) == pressed) {
				pressed.activate();
			}
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				pressed = null;
			}
			return true;
		}
		for (CCLayer layer : layers) {
			if (action == MotionEvent.ACTION_DOWN) {
				layer.ccTouchesBegan(event);
			} else if (action == MotionEvent.ACTION_MOVE) {
				layer.ccTouchesMoved(event);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				layer.ccTouchesEnded(event);
			}
		}
		return true;
	}

	private static void collect(CCNode node, List<CCMenu> menus, List<CCLayer> layers) {
		if (!node.getVisible()) {
			return;
		}
		if (node instanceof CCMenu) {
			menus.add((CCMenu) node);
		} else if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) {
			layers.add((CCLayer) node);
		}
		for (CCNode child : node.getChildren()) {
			collect(child, menus, layers);
		}
	}
}
