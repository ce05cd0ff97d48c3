/* Stand-in for the cocos2d-android engine (not a renderer): a layer of menu items. */
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	/** The enabled, visible item under the touch, or null. */
	public CCMenuItem itemForTouch(MotionEvent event) {
		CGPoint point = convertTouchToNodeSpace(event);
		for (CCNode node : getChildren()) {
			CCMenuItem item = (CCMenuItem) node;
			if (item.getVisible() && item.isEnabled() && CGRect.containsPoint(item.getBoundingBox(), point)) {
				return item;
			}
		}
		return null;
	}
}
