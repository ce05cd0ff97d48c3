/* Stand-in for the cocos2d-android engine (not a renderer): a text node; the text is kept, not drawn. */
package org.cocos2d.nodes;

import android.graphics.Typeface;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite {
	private String string;
	private Typeface typeface = Typeface.DEFAULT;
	private ccColor3B color;

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		if (fontName.length() > 0) {
			label.typeface = Typeface.createFromAsset(CCDirector.app.getAssets(), fontName);
		}
		label.setString(string);
		return label;
	}

	public void setString(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
