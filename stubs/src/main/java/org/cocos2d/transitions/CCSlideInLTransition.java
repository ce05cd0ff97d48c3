/* Stand-in for the cocos2d-android engine (not a renderer): a scene that hands over to the incoming one after t seconds. */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCSlideInLTransition extends CCScene {
	private final CCScene inScene;

	protected CCSlideInLTransition(float t, CCScene scene) {
		inScene = scene;
		schedule("finish", t);
	}

	public static CCSlideInLTransition transition(float t, CCScene scene) {
		return new CCSlideInLTransition(t, scene);
	}

	public void finish(float dt) {
		unschedule("finish");
		CCDirector.sharedDirector().replaceScene(inScene);
	}
}
