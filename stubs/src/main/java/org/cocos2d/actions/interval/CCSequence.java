/* Stand-in for the cocos2d-android engine (not a renderer): runs actions one after the other. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction[] actions;
	private int current;

	protected CCSequence(CCAction[] actions) {
		this.actions = actions;
	}

	public static CCSequence actions(CCAction action1, CCAction... actions) {
		CCAction[] all = new CCAction[actions.length + 1];
		all[0] = action1;
		System.arraycopy(actions, 0, all, 1, actions.length);
		return new CCSequence(all);
	}

	@Override
	public void startWithTarget(CCNode aTarget) {
		super.startWithTarget(aTarget);
		current = 0;
		actions[0].startWithTarget(aTarget);
	}

	/** An action that follows one that ends starts at once, and an instant one runs in the same frame. */
	@Override
	public void step(float dt) {
		actions[current].step(dt);
		while (actions[current].isDone() && current + 1 < actions.length) {
			actions[++current].startWithTarget(target);
			actions[current].step(0);
		}
	}

	@Override
	public boolean isDone() {
		return current == actions.length - 1 && actions[current].isDone();
	}
}
