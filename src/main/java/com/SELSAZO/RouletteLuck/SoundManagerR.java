/*
 * Wraps cocos2d's shared SoundEngine in one static instance that preloads the game's music and
 * effects. It plays effects only while the effect flag is set, and it switches background music on
 * or off by setting the engine's sound volume to 1 or 0. createSoundMgr must run before
 * sharedSoundManager is used. releaseSoundMgr frees the preloaded sounds and clears the instance.
 */
package com.SELSAZO.RouletteLuck;

import android.app.Activity;

import org.cocos2d.sound.SoundEngine;

public class SoundManagerR
{
    private static SoundManagerR _sharedSoundManager = null;
    private Activity _activity = null;
    private SoundEngine soundEngine = null;
    private boolean mbBackgroundOn;
    private boolean mbEffectOn;
    
	public static void createSoundMgr(Activity activity)
	{
		// Each call builds a new instance and preloads every sound again.
		_sharedSoundManager = new SoundManagerR(activity);
	}
	
	public static void releaseSoundMgr()
	{
		// Needs an earlier createSoundMgr call, because _sharedSoundManager is dereferenced here
		// without a null check.
		_sharedSoundManager.releaseAll();
		_sharedSoundManager = null;
	}

	
	private SoundManagerR(Activity activity)
	{
        _activity = activity;
        soundEngine = SoundEngine.sharedEngine();
        soundEngine.unmute();

        soundEngine.preloadSound(_activity, R.raw.background);
        soundEngine.preloadEffect(activity, R.raw.effect);
        soundEngine.preloadEffect(activity, R.raw.warning);
        soundEngine.preloadEffect(activity, R.raw.wheel);
    }

    public static SoundManagerR sharedSoundManager()
    {
        return _sharedSoundManager;
    }
    
    /**
     * The music flag isn't checked here. Muting works only through the volume set by
     * setBackgroundMusicOn, pause and resume.
     */
    public void playBGM(int soundId, boolean bLoop)
    {
    	SoundEngine.sharedEngine().playSound(_activity, soundId, bLoop);
    }

    public void playEffect(int soundId){
        // 游戏除了BGM之外的音效播放全部用这么这个函数，这样可以统一控制开关（如果效果是BGM则需要用上面的函数）
        if (mbEffectOn){
            SoundEngine.sharedEngine().playEffect(_activity, soundId);
        }
    }

    public void setBackgroundMusicOn(boolean bOn){
        mbBackgroundOn = bOn;
        if (false == mbBackgroundOn){
            SoundEngine.sharedEngine().setSoundVolume(0);
        }else{
            SoundEngine.sharedEngine().setSoundVolume(1);   //SoundEngine的单位是0~1
        }
    }

    public void setEffectOn(boolean bOn){
        mbEffectOn = bOn;
    }

    private void releaseAll()
    {
        soundEngine.realesAllEffects();
        soundEngine.realesAllSounds();
    }
    
    /**
     * Sets the volume to 0 but leaves mbBackgroundOn unchanged, so resume can restore the state
     * the player chose.
     */
    public void pause()
    {
    	soundEngine.setSoundVolume(0);
    }
    
    public void resume()
    {
        // Only the volume changes here; playback isn't restarted.
        if (false == mbBackgroundOn){
            SoundEngine.sharedEngine().setSoundVolume(0);
        }else{
            SoundEngine.sharedEngine().setSoundVolume(1);   //SoundEngine的单位是0~1
        }
    }
}
