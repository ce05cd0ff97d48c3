/* Stand-in for the cocos2d-android engine (not a renderer): a menu item that calls its target's selector. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;
	private boolean isEnabled = true;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	/** Calls the target's public method of the selector's name with this item as the sender. */
	public void activate() {
		if (isEnabled) {
			perform(target, selector, Object.class, this);
		}
	}

	public void setIsEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}
}
