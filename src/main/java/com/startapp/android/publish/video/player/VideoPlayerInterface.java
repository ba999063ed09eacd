package com.startapp.android.publish.video.player;

public interface VideoPlayerInterface {
    void start();

    void seekTo(int msec);

    void pause();

    void stop();

    void setMute(boolean mute);

    void replay();

    int getCurrentPosition();

    int getDuration();

    boolean isReady();

    void setVideoLocation(String videoLocation);

    void release();

    void setPreparedListener(OnPreparedListener preparedListener);

    void setErrorListener(OnErrorListener errorListener);

    void setCompletionListener(OnCompletionListener completionListener);

    void setBufferingStartedListener(OnBufferingStartedListener bufferingStartedListener);

    void setBufferingFinishedListener(OnBufferingFinishedListener bufferingFinishedListener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(VideoPlayerError error);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnBufferingStartedListener {
        void onBufferingStarted();
    }

    interface OnBufferingFinishedListener {
        void onBufferingFinished();
    }

    enum ErrorCode {
        UNKNOWN
    }

    class VideoPlayerError {
        public final ErrorCode code;
        public final String message;

        public VideoPlayerError(ErrorCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
