/*
 * Adapts a StreamPlayer to the VideoPlayerBase listener contract. Commands such as start, seek,
 * pause, mute and replay are forwarded to the player. The player's numeric state callbacks are
 * turned into prepared, buffering, completion and error events. The constructor binds the view's
 * surface, registers this object as the listener, and sets playWhenReady to false.
 * onPlayerStateChanged compares each new state with the previous one, kept in playerState, to
 * decide whether buffering started or finished.
 */
package com.startapp.android.publish.video.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.startapp.android.publish.media.player.core.VideoSurfaceView;
import com.startapp.android.publish.media.player.core.stream.StreamPlayer;
import com.startapp.android.publish.util.Logger;

public class StreamRailVideoPlayer extends VideoPlayerBase implements
        StreamPlayer.Listener {
    private static final String TAG = "StreamRailVideoPlayer";
    private StreamPlayer player;
    /**
     * Starts at -100, which matches no playback state, so the first READY or ENDED report is never
     * treated as the end of buffering.
     */
    private int playerState = -100;

    public StreamRailVideoPlayer(Context context,
                                 VideoSurfaceView videoView) {
        Logger.log(TAG, Log.INFO, "Ctor");
        player = new StreamPlayer(context, "YOUR_API_KEY");
        player.setSurface(videoView.getHolder().getSurface());
        player.setListener(this);
        // Starting with playWhenReady false lets the player prepare without playing, which is the
        // condition dispatchPrepared needs before it raises onPrepared.
        player.setPlayWhenReady(false);
    }

    @Override
    public void start() {
        Logger.log(TAG, Log.INFO, "start");
        player.start();
    }

    @Override
    public void seekTo(int msec) {
        Logger.log(TAG, Log.INFO, "seekTo(" + msec + ")");
        player.seekTo(msec);
    }

    @Override
    public void pause() {
        Logger.log(TAG, Log.INFO, "pause");
        player.pause();
    }

    @Override
    public void stop() {
    }

    @Override
    public void setMute(boolean mute) {
        Logger.log(TAG, Log.INFO, "setMute(" + mute + ")");
        player.setMute(mute);
    }

    @Override
    public void replay() {
        Logger.log(TAG, Log.INFO, "replay");
        player.replay();
    }

    @Override
    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) player.getDuration();
    }

    @Override
    public boolean isReady() {
        // Returns false once release has cleared the player, and also while it is idle, preparing
        // or buffering.
        if (player != null) {
            int state = player.getPlaybackState();
            // ready (4) or ended (5)
            if (state == 4 || state == 5) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoLocation(String videoLocation) {
        Logger.log(TAG, Log.INFO, "setVideoLocation(" + videoLocation + ")");
        // The base class keeps the raw string, and the player receives it parsed as a Uri.
        super.setVideoLocation(videoLocation);
        player.setVideoUri(Uri.parse(videoLocation));
    }

    @Override
    public void release() {
        Logger.log(TAG, Log.INFO, "release");
        if (player != null) {
            player.release();
            // Clearing the reference makes a second release a no-op.
            player = null;
        }
    }

    @Override
    public void onError(Exception e) {
        Logger.log(TAG, Log.ERROR, "onError(" + e.getMessage() + ")");
        if (errorListener != null) {
            Logger.log(TAG, Log.DEBUG, "Dispatching onError");
            // Every player exception is reported with the UNKNOWN code and its message; with no
            // listener set, it is only logged.
            errorListener.onError(new VideoPlayerInterface.VideoPlayerError(VideoPlayerInterface.ErrorCode.UNKNOWN, e.getMessage()));
        }
    }

    // playback states: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String stateName = "";
        // Buffering events come from transitions, not single states; for example, 2→4 gives
        // started then finished, and 4→3→4 (a stall mid-playback) gives started then finished
        // again.
        switch (playbackState) {
            case 1:
                stateName = "IDLE";
                break;
            case 3:
                stateName = "BUFFERING";
                // A 2→3 move stays inside the buffering period already opened by PREPARING, so
                // only a drop from READY opens a new one.
                if (this.playerState == 4) {
                    dispatchBufferingStarted();
                }
                break;
            case 2:
                stateName = "PREPARING";
                // PREPARING always opens a buffering period, with no check of the previous state.
                dispatchBufferingStarted();
                break;
            case 4:
                stateName = "READY";
                // buffering finished
                if (this.playerState == 3 || this.playerState == 2) {
                    dispatchBufferingFinished();
                }
                dispatchPrepared(playWhenReady);
                break;
            case 5:
                stateName = "ENDED";
                // buffering finished
                if (this.playerState == 3) {
                    dispatchBufferingFinished();
                }
                dispatchCompletion(playWhenReady);
                break;
        }
        Logger.log(TAG, Log.DEBUG, "Current state=" + playbackState + "(" + stateName + "), playWhenReady=" + playWhenReady);
        // Recorded last, so the checks above always compare against the previous report.
        playerState = playbackState;
    }
    
    private void dispatchBufferingStarted() {
        if (bufferingStartedListener != null) {
            Logger.log(TAG, Log.DEBUG, "Dispatching onBufferingStarted");
            bufferingStartedListener.onBufferingStarted();
        }
    }

    private void dispatchPrepared(boolean playWhenReady) {
        // Fires on each READY report while playWhenReady is false, and never while it is true.
        if (!playWhenReady && preparedListener != null) {
            Logger.log(TAG, Log.DEBUG, "Dispatching onPrepared");
            preparedListener.onPrepared();
        }
    }

    private void dispatchCompletion(boolean playWhenReady) {
        // Completion is reported only if the player was set to play when ENDED arrived.
        if (playWhenReady && completionListener != null) {
            Logger.log(TAG, Log.DEBUG, "Dispatching onCompletion");
            completionListener.onCompletion();
        }
    }

    private void dispatchBufferingFinished() {
        if (bufferingFinishedListener != null) {
            Logger.log(TAG, Log.DEBUG, "Dispatching onBufferingFinished");
            bufferingFinishedListener.onBufferingFinished();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height,
                                   float pixelWidthHeightRatio) {
    }
}
