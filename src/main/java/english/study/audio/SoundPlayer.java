/*
 * Plays audio from app assets or a file path through one static MediaPlayer that is made on first
 * use, reset before each new sound and freed by release. Playback starts when asynchronous
 * preparation ends. playSound keeps one completion listener, called when its sound ends, is cut
 * off by another sound, or fails to start.
 */
package english.study.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;

import generalUtils.ui.MyApplication;
import generalUtils.util.Logger;

public class SoundPlayer {
	private static MediaPlayer player;
	private static OnCompletionListener completionListener;

	public static void playAssetSound(Context con, String name ) {
		try {  
			AssetFileDescriptor desc = con.getAssets().openFd(name);
			Logger.log("play asset sound: " + name);

			if (player == null) {
				player = new MediaPlayer();
			}
			else {
				player.reset();
			}
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setDataSource(desc.getFileDescriptor(), desc.getStartOffset(), desc.getLength());			
			desc.close();
			player.prepareAsync();			
			player.setOnPreparedListener(new OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer player) {
					player.start();
				}
			});			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void playSound(String path, final OnCompletionListener listener) {
		try
		{
			Logger.log("play sound: " + path);

			if (player == null) {
				player = new MediaPlayer();
			}
			else {
				// A sound still playing is reported as finished to its listener before the reset,
				// so an interrupted caller still hears back.
				if (player.isPlaying() && completionListener != null) {
					completionListener.onCompletion(player);
				}
				player.reset();
			}
			completionListener = listener;

			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setDataSource(path);
			player.prepareAsync();
			player.setOnPreparedListener(new OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer preparedPlayer) {
					preparedPlayer.start();
				}
			});
			player.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer finishedPlayer) {
					// The listener is cleared after its call so it fires at most once per sound.
					if (completionListener != null) {
						completionListener.onCompletion(finishedPlayer);
						completionListener = null;
					}
				}
			});
			
			player.setOnErrorListener(new OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer failedPlayer, int what, int extra) {
					// Returning false makes MediaPlayer go on to call the completion listener
					// after an error.
					return false;
				}
			});

		}
		catch (Exception e) {
			e.printStackTrace();
			if (listener != null) {
				// A setup failure still notifies the listener, posted to the application handler
				// so it runs after this call returns.
				MyApplication.getHandler().post(new Runnable() {
					@Override
					public void run() {
						listener.onCompletion(player);
					}
				});
			}
		}
	}

	public static void release(){
		// After release the next play call builds a fresh player.
		if( player != null){
			player.release();
			player = null;
		}
	}
}
