/* Stand-in for StartApp's VideoSurfaceView: the surface a video plays on. */
package com.startapp.android.publish.media.player.core;

import android.content.Context;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {
    public VideoSurfaceView(Context context) {
        super(context);
    }
}
