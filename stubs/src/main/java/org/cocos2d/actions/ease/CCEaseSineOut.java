/* Stand-in for the cocos2d-android engine (not a renderer): runs another action fast, then slowing. */
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseSineOut extends CCIntervalAction {
	private final CCIntervalAction other;

	protected CCEaseSineOut(CCIntervalAction action) {
		super(action.getDuration());
		other = action;
	}

	public static CCEaseSineOut action(CCIntervalAction action) {
		return new CCEaseSineOut(action);
	}

	@Override
	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		other.startWithTarget(aTarget);
	}

	@Override
	public void update(float t) {
		other.update((float) Math.sin(t * Math.PI / 2));
	}
}
