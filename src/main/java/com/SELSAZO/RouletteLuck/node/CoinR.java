/*
 * Draws a coin sprite whose image depends on its value, with the value printed in black at its
 * centre. The image file is chosen by thresholds on the coin count and loaded through the shared
 * texture cache. addCoin changes the count and then updates both the image and the label.
 */
package com.SELSAZO.RouletteLuck.node;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class CoinR extends CCSprite
{
	private String path=null;
	 
	private CCLabel lblCoin=null;
	
	public int coin;
	public int index;
	 
	public CoinR(String path, int coin, boolean isTablet) 
	{
		this.path = path;
		this.coin = coin;
		
		// path and coin must be set before init, because getSpriteFrame builds the image name from
		// them.
		super.init(getSpriteFrame());
		
		// The label font size is 12, or 24 on tablets.
		float size = 12;
		
		if (isTablet )
		{
			size = 24;
		}

		lblCoin = CCLabel.makeLabel("" + coin, "ariblk.TTF", size);
	    lblCoin.setPosition(getBoundingBox().size.width/2, getBoundingBox().size.height/2);
		lblCoin.setColor(ccColor3B.ccBLACK);
		
		addChild(lblCoin);
	}
	
	public void addCoin(int addAmount)
	{
		coin += addAmount;
		
		// Crossing a threshold swaps the image. For example, 90 + 20 = 110 moves the coin from
		// vector50 to vector100.
		setDisplayFrame(getSpriteFrame());

		lblCoin.setString("" + coin);
	}
	
	private CCSpriteFrame getSpriteFrame()
	{
		// path is a prefix, and the image file name is appended to it.
		String text = path;
		
		// The thresholds are checked from the highest down, so the first one that coin reaches
		// wins: 120 gives vector100 and 4 gives vector1. For coin below 1 nothing is appended, and
		// path alone is loaded.
		if( coin >= 500)
		{
			text += "vector500_small.png";
		}
		else if( coin >= 100)
		{
			text += "vector100_small.png";
		}
		else if( coin >= 50)
		{
			text += "vector50_small.png";
		}
		else if( coin >= 5)
		{
			text += "vector5_small.png";
		}
		else if( coin >= 1)
		{
			text += "vector1_small.png";
		}
		
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(text);
		
		// The frame covers the whole texture with a zero offset.
		return CCSpriteFrame.frame(texture, CGRect.make(0, 0, texture.getWidth(), texture.getHeight()),CGPoint.zero());
	}
}
