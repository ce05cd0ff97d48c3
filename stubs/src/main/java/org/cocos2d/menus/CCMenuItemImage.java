/* Stand-in for the cocos2d-android engine (not a renderer): a menu item shown as an image. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	protected CCMenuItemImage(Object target, String selector) {
		super(target, selector);
	}

	/** The item takes its normal image's size; the selected image would only show while pressed, and nothing is drawn. */
	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage(target, selector);
		CCSprite image = CCSprite.sprite(normal);
		image.setAnchorPoint(0, 0);
		item.addChild(image);
		item.setContentSize(image.getContentSize());
		return item;
	}
}
