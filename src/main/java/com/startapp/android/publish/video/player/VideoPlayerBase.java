/*
 * Holds the video location and the five optional event listeners shared by player implementations.
 * Each setter only stores the reference, and passing null clears it. Subclasses read the protected
 * fields directly and must null-check a listener before calling it, as StreamRailVideoPlayer does
 * in its dispatch methods.
 */
package com.startapp.android.publish.video.player;

public abstract class VideoPlayerBase implements VideoPlayerInterface {

    /**
     * Subclasses that override setVideoLocation call super so this copy stays current.
     */
    protected String videoLocation;
    protected OnPreparedListener preparedListener;
    protected OnErrorListener errorListener;
    protected OnCompletionListener completionListener;
    protected OnBufferingStartedListener bufferingStartedListener;
    protected OnBufferingFinishedListener bufferingFinishedListener;

    @Override
    public void setVideoLocation(String videoLocation) {
        this.videoLocation = videoLocation;
    }

    @Override
    public void setPreparedListener(OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void setErrorListener(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setBufferingStartedListener(OnBufferingStartedListener bufferingStartedListener) {
        this.bufferingStartedListener = bufferingStartedListener;
    }

    @Override
    public void setBufferingFinishedListener(OnBufferingFinishedListener bufferingFinishedListener) {
        this.bufferingFinishedListener = bufferingFinishedListener;
    }
}
