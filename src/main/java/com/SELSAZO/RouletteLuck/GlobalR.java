/*
 * Holds the coin total and the two sound switches as static fields shared across the game. It
 * loads and saves them in the private "setting" SharedPreferences, under keys that match the field
 * names.
 */
package com.SELSAZO.RouletteLuck;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class GlobalR
{
	public static float gTotalCoin = 0;
	
	public static boolean musicState = true;
	public static boolean effectState = true;
	
	public static void readGameInfo(Activity activity)
	{
		SharedPreferences pref = activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
		
		// When nothing is saved yet, the game starts with 10000 coins and with music and effects
		// both on.
		gTotalCoin = pref.getFloat("gTotalCoin", 10000);
		
		musicState = pref.getBoolean("musicState", true);
		effectState = pref.getBoolean("effectState", true);
	}
	
	public static void writeGameInfo(Activity activity)
	{
		SharedPreferences pref = activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();

		edit.putFloat("gTotalCoin", gTotalCoin);
		
		edit.putBoolean("musicState", musicState);
		edit.putBoolean("effectState", effectState);
		
		// commit writes synchronously, so the values are stored by the time writeGameInfo returns.
		edit.commit();
	}
}
