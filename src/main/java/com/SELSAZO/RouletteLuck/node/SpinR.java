/*
 * With two paths, draws the image at filepath2 as a base and centres the image at filepath1 on it
 * as a child. Rotation and actions are passed to that child, so the base stays still while the
 * child turns.
 */
package com.SELSAZO.RouletteLuck.node;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCSprite;

public class SpinR extends CCSprite
{
	private CCSprite spin = null; 
	
	public SpinR(String path)
	{
		super(path);
	} 

	public SpinR(String filepath1, String filepath2)
	{
		super(filepath2);

		spin = CCSprite.sprite(filepath1);
		addChild(spin);
		spin.setPosition(getBoundingBox().size.width/2, getBoundingBox().size.height/2);
	}
	
	/**
	 * With the one-path constructor spin stays null, so this method and runAction need the
	 * two-path form.
	 */
	public void setRotation(float rotation)
	{
		spin.setRotation(rotation);
	}
	
	public CCAction runAction(CCAction action)
	{
		return spin.runAction( action );
	}
}
