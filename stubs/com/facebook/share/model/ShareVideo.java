/* Stand-in for the Facebook SDK's ShareVideo. */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareVideo {
    public static final class Builder {
        public Builder setLocalUrl(Uri url) {
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo();
        }
    }
}
