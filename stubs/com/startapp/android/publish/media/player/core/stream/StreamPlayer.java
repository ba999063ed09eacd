/*
 * Stand-in for StartApp's StreamRail stream player: plays through android.media.MediaPlayer and reports
 * its states (1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended) and its errors to its listener.
 */
package com.startapp.android.publish.media.player.core.stream;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public class StreamPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener {

    public interface Listener {
        void onError(Exception e);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
    }

    private Context context;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Listener listener;
    private boolean playWhenReady;
    private int state = 1;

    public StreamPlayer(Context context, String apiKey) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == 4) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void setVideoUri(Uri uri) {
        try {
            mediaPlayer.setDataSource(context, uri);
            changeState(2);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    public void start() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public void setMute(boolean mute) {
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    public void replay() {
        mediaPlayer.seekTo(0);
        changeState(4);
        setPlayWhenReady(true);
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getPlaybackState() {
        return state;
    }

    public void release() {
        mediaPlayer.release();
        state = 1;
    }

    private void changeState(int newState) {
        state = newState;
        if (listener != null) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        changeState(4);
        if (playWhenReady) {
            mp.start();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            changeState(3);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            changeState(4);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        changeState(5);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onError(new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        listener.onVideoSizeChanged(width, height, 1f);
    }
}
