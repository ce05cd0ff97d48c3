/*
 * Runs the game's Android activity. On create it loads saved settings into GlobalR, starts the
 * cocos2d menu scene, builds the sound manager and applies the saved sound flags. It also starts a
 * Chartboost session and, when Play services are available, makes a PanoramaClient. The lifecycle
 * callbacks then connect and disconnect that client, pass start and destroy on to Chartboost, and
 * mute or restore background music around pause and resume. The settings and help dialogs open
 * when message codes 0 and 1 are posted to the public handler, and the settings dialog writes its
 * changes back to GlobalR and to storage.
 */
package com.SELSAZO.RouletteLuck;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.SELSAZO.RouletteLuck.scene.MenuSceneR;
import com.SELSAZO.nodes.CocosActivityR;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.panorama.PanoramaClient;

import org.cocos2d.nodes.CCDirector;

public class GameActivityR extends CocosActivityR 
implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{
	/**
	 * The app ID and the signature below are the two credentials passed to Chartboost.onCreate.
	 */
	private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID"; 

	private static final String CHARTBOOST_APP_SIGNATURE = 
											"YOUR_CHARTBOOST_APP_SIGNATURE"; 

	PanoramaClient mClient;	
	 
	public void onCreate(Bundle savedInstanceState) 
	{					 
		super.onCreate(savedInstanceState);

 		// Saved settings load first because the sound flags below are read from GlobalR.
 		GlobalR.readGameInfo(this);
 		
		CCDirector.sharedDirector().runWithScene(MenuSceneR.scene(this));
		
		// The sound manager must exist before the sound setters and playBGM, which all go through
		// sharedSoundManager().
		SoundManagerR.createSoundMgr(this);
		
		SoundManagerR.sharedSoundManager().setEffectOn(GlobalR.effectState);
		SoundManagerR.sharedSoundManager().setBackgroundMusicOn(GlobalR.musicState);
 		// The music loops even when music is off, because setBackgroundMusicOn(false) has already
 		// set the volume to 0 instead of stopping playback.
 		SoundManagerR.sharedSoundManager().playBGM(R.raw.background, true);
 		 
 		Chartboost cb = Chartboost.sharedChartboost(); 
 		cb.onCreate(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE, null); 
 		cb.startSession();	
 		
 		// mClient is created only when Play services report available. Otherwise onStart creates it.
 		if( checkPlayServices() )
 		{
 			mClient = new PanoramaClient( this, this, this );
 		}
	} 
	 
	/**
	 * Returns true only when Play services report SUCCESS. On any other status it shows the Play
	 * services error dialog for that status and returns false, so every failing call from
	 * onCreate, onStart or onDisconnected shows a dialog.
	 */
	private boolean checkPlayServices()
	{
		int available =
		        GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (available != ConnectionResult.SUCCESS)
		{
		    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(available, this,
		            1122);
		    dialog.show();
		    
		    return false;
		}
		
		return true;
	}

	@Override
	protected void onStart() 
	{
		super.onStart();

		if( checkPlayServices() )
		{
			// Services fixed through the error dialog reach here without a new onCreate.
			if( mClient == null )
			{
				mClient = new PanoramaClient( this, this, this );
			}
			mClient.connect();
		}
		
		Chartboost.sharedChartboost().onStart(this);
	}

	@Override
	protected void onStop() 
	{
		// mClient stays null when Play services were unavailable in both onCreate and onStart.
		if( mClient != null )
		{
			mClient.disconnect();
		}
		
		super.onStop();
	}

	@Override
	protected void onPause() 
	{
		// sharedSoundManager returns null before createSoundMgr runs and after releaseSoundMgr
		// runs, so pause is called only when a manager exists.
		if (SoundManagerR.sharedSoundManager() != null)
		{
 			SoundManagerR.sharedSoundManager().pause();
		}
		
		super.onPause();
	}

	@Override
	protected void onDestroy() 
	{  
		Chartboost.sharedChartboost().onDestroy(this);
		SoundManagerR.releaseSoundMgr();
		
        
		System.exit(1);  
		super.onDestroy();
		
	}
	
	@Override
	protected void onResume()
	{
		// Restores the background volume chosen in settings, undoing the volume 0 that onPause set
		// through pause().
		SoundManagerR.sharedSoundManager().resume();
		super.onResume();
	}
	
	/**
	 * Builds a dialog that can't be cancelled, with a WebView as its body that loads help.html
	 * from the app assets. The colour value 0 makes the WebView background transparent. Only the
	 * show call is posted to the UI thread.
	 */
	private void showHelp()
	{
 		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Help");
		builder.setCancelable(false);
		
		WebView web = new WebView(this);
		web.setBackgroundColor(0);
		web.loadUrl("file:///android_asset/help.html");
		
		builder.setView(web);
		builder.setPositiveButton("Back", null);

		runOnUiThread(new Runnable()
		{
			public void run() 
			{
				builder.show();
			}
		});	
	}
	
	private void showSetting()
	{
		// The views are inflated and the dialog is built and shown inside runOnUiThread, so all of
		// it runs on the UI thread.
		runOnUiThread(new Runnable()
		{
			public void run() 
			{
 				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
				View layout=inflater.inflate(R.layout.setting, null);

 				final CheckBox checkMusic = layout.findViewById(R.id.checkMusic);
				checkMusic.setChecked(GlobalR.musicState);
 				
 				final CheckBox checkEffect = layout.findViewById(R.id.checkEffect);
				checkEffect.setChecked(GlobalR.effectState);
 				 	
 				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivityR.this);
				builder.setTitle("Setting");
				builder.setCancelable(false);
				builder.setView(layout);
				
				builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
					
					// Done is the dialog's only button and the dialog can't be cancelled, so this
					// is the only way it closes. The handler copies both checkbox states into
					// GlobalR, applies them to the sound manager at once, then saves them,
					// together with gTotalCoin, through writeGameInfo.
					public void onClick(DialogInterface dialog, int which) 
					{
						GlobalR.musicState = checkMusic.isChecked();
						GlobalR.effectState = checkEffect.isChecked();
						
						SoundManagerR.sharedSoundManager().setBackgroundMusicOn(GlobalR.musicState);
						SoundManagerR.sharedSoundManager().setEffectOn(GlobalR.effectState);
						
						GlobalR.writeGameInfo(GameActivityR.this);
					}
				});
				
				builder.show();				
			}
		});		
	}

	/**
	 * A message with what 0 opens the settings dialog and what 1 opens help. Any other code
	 * reaches only the default handleMessage.
	 */
	public Handler handler = new Handler() 
	{
        public void handleMessage(Message msg) 
        {
            switch (msg.what) 
            {
            	case 0:
            		showSetting();
            		break;
            		
            	case 1:
            		showHelp();
            		break;
 	    	}

            super.handleMessage(msg);
        }
	};

	public void onConnectionFailed(ConnectionResult result) 
	{
		
	}

	public void onConnected(Bundle connectionHint)
	{
		
	}

	public void onDisconnected()
	{
		// Disconnects the client again only while Play services still report available. Otherwise
		// checkPlayServices shows the error dialog.
		if( checkPlayServices() )
		{
			mClient.disconnect();
		}		
	}
}
