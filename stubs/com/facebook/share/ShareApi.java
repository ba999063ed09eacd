/* Stand-in for the Facebook SDK's ShareApi: sharing does nothing more here. */
package com.facebook.share;

import com.facebook.FacebookCallback;

public final class ShareApi {
    public static void share(Object content, FacebookCallback<Sharer.Result> callback) {
    }
}
