/* Stand-in for the cocos2d-android engine (not a renderer): a node the size of its image, anchored at its centre. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	public CCSprite() {
		setAnchorPoint(0.5f, 0.5f);
	}

	public CCSprite(String filepath) {
		this();
		setTexture(CCTextureCache.sharedTextureCache().addImage(filepath));
	}

	public static CCSprite sprite(String filepath) {
		return new CCSprite(filepath);
	}

	public void init(CCSpriteFrame frame) {
		setDisplayFrame(frame);
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		setTexture(frame.texture);
	}

	private void setTexture(CCTexture2D texture) {
		setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
	}
}
