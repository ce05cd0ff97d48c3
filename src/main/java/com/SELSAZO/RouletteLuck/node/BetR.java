/*
 * Describes one betting area on the table: its index, its touch rectangle, a count, and the
 * numbers it covers. With the three-argument constructor num stays null until setNum is called.
 */
package com.SELSAZO.RouletteLuck.node;

import org.cocos2d.types.CGRect;

public class BetR 
{
	public CGRect rect = null;
	public int count=0;
	public int[] num = null;
	
	public int index=-1;
	
	public BetR(int index, CGRect rect, int count)
	{
		this.rect	= rect;
		this.count	= count;
		this.index   = index;
	}
	
	/**
	 * The varargs become the array directly, e.g. new BetR(3, r, 0, 7, 8) gives num {7, 8}.
	 */
	public BetR(int index, CGRect rect, int count, int... num)
	{
		this.rect	= rect;
		this.count	= count;
		this.num	= num;
		this.index   = index;
	}
	
	public void setNum( int[] num )
	{
		this.num = num;
	}
}
