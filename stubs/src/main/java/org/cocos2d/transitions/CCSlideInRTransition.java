/* Stand-in for the cocos2d-android engine (not a renderer): the slide from the right; it hands over like the left one. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInRTransition extends CCSlideInLTransition {
	protected CCSlideInRTransition(float t, CCScene scene) {
		super(t, scene);
	}

	public static CCSlideInRTransition transition(float t, CCScene scene) {
		return new CCSlideInRTransition(t, scene);
	}
}
