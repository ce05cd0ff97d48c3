/* Stand-in for the cocos2d-android engine (not a renderer): calls a selector with the node, once. */
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCAction {
	private final Object callTarget;
	private final String selector;
	private boolean done;

	protected CCCallFuncN(Object callTarget, String selector) {
		this.callTarget = callTarget;
		this.selector = selector;
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		done = false;
	}

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			CCNode.perform(callTarget, selector, Object.class, target);
		}
	}

	/**
	 * False until a step makes the call; cocos2d's instant actions are always done.
	 */
	@Override
	public boolean isDone() {
		return done;
	}
}
