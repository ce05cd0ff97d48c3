/* Stand-in for the cocos2d-android engine (not a renderer): the part of a texture that a sprite shows. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
	final CCTexture2D texture;

	private CCSpriteFrame(CCTexture2D texture) {
		this.texture = texture;
	}

	/** Nothing is drawn, so the rect and offset within the texture are not kept. */
	public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) {
		return new CCSpriteFrame(texture);
	}
}
