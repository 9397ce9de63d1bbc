/*
 * Loads sound resources into one SoundPool of up to four simultaneous streams and plays them
 * scaled to the current music-stream volume. soundMap links resource IDs to pool sample IDs and
 * streamMap to the latest playing stream. loadSound must come before playSound, which does nothing
 * while disabled, the default, or when the ringer is not in normal mode.
 */
package com.mellanex.roboticskit.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SoundManager
{

    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;
    /**
     * Maps a resource ID to the stream ID of its latest SoundPool.play().
     */
    private Map<Integer, Integer> streamMap;
    private Context context;
    private AudioManager audioManager;
    private boolean isEnabled=false;

    public SoundManager(Context context)
    {
        this.context = context;
        soundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,0);
        soundMap = new HashMap<Integer,Integer>();
        streamMap = new HashMap<Integer,Integer>();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void loadSound(int resourceId)
    {
        // SoundPool.load returns a sample ID at once while decoding continues in the background;
        // loading a resource twice overwrites the entry with the newer ID.
        soundMap.put(resourceId,soundPool.load(context,resourceId,1));
    }

    public boolean unloadSound(int resourceId)
    {
        boolean retVal = false;
        if(soundMap.containsKey(resourceId))
        {
            // The mapping is removed together with the unload, so a second unload of the same
            // resource returns false.
            retVal = soundPool.unload(soundMap.remove(resourceId));
        }
        return retVal;
    }

    public void playSound(int resourceId)
    {
        if (!isEnabled){

        }
        else if(!soundMap.containsKey(resourceId))
        {
            Log.e("SOUNDMANAGER","Trying to play unloaded sound.");
        }
        else
        {
            float vol = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Turns the integer stream volume into the 0 to 1 range play expects; volume 9 of max
            // 15 gives 0.6 on both channels.
            vol = (float) vol/maxVolume;
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
                // Priority 1, no loop, normal rate; the returned stream ID replaces any earlier
                // one, so stopSound reaches only the latest playback.
                streamMap.put(resourceId, soundPool.play(soundMap.get(resourceId), vol, vol, 1, 0, 1));
            }

        }

    }

    public void stopSound(int resourceId)
    {
        Integer streamId = streamMap.get(resourceId);
        if (streamId != null)
        {
            soundPool.stop(streamId);
        }
    }

    public void setEnabled(boolean enable){
        isEnabled = enable;
    }

    public boolean getEnabled(){
        return isEnabled;
    }
    public void cleanup()
    {
        soundPool.release();
        soundPool = null;
        soundMap.clear();

        audioManager.unloadSoundEffects();
    }
}
