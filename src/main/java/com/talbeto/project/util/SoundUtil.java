/*
 * Plays one short sound clip through a SoundPool held in static fields. getInstance creates the
 * single instance, whose constructor loads the clip on a background thread, and stores the first
 * context it receives. playSound reads that context, so getInstance has to run before it. Until
 * the pool reports that loading has finished, playSound shows a wait message instead of playing.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.widget.Toast;

import com.talbeto.project.R;

import java.util.HashMap;
import java.util.Map;

public class SoundUtil {
    public static SoundPool soundPool;
    public static SoundUtil mControlFocusSound;
    public static Map<String, Integer> soundMap;
    public static boolean loaded = false;
    public static Context mContext;
    public static final String MSG = "msg";

    public static SoundUtil getInstance(final Context context) {
        if (mControlFocusSound == null) {
            mControlFocusSound = new SoundUtil(context);
        }

        if (mContext == null)
            mContext = context;
        return mControlFocusSound;
    }


    public SoundUtil(final Context context) {
        new Thread() {
            @Override
            public void run() {
                initSound(context);
                super.run();
            }
        }.start();
    }

    public static void playSound(String action) {
        AudioManager amgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // audioMaxVolumn holds the current music volume and volumnCurrent the maximum, so volumn
        // is current over max, e.g. 6 of 15 gives 0.4 on both channels.
        float audioMaxVolumn = amgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float volumnCurrent = amgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volumn = audioMaxVolumn / volumnCurrent;
        if (loaded) {
            // MSG is the only key loaded into soundMap, so action has to be MSG.
            soundPool.play(soundMap.get(action), volumn, volumn, 1, 0, 1);
        } else {
            Toast.makeText(mContext, "初始化未完成，请稍等", Toast.LENGTH_SHORT).show();
        }
    }

    private void initSound(Context context) {
        soundMap = new HashMap<String, Integer>();
        // Allows one stream at a time on the music channel.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool,
                                       int sampleId, int status) {
                // Set by the first completion callback; the flag is static and never reset.
                loaded = true;
            }
        });
        soundMap.put(MSG, soundPool.load(context, R.raw.audio, 1));
    }


}
