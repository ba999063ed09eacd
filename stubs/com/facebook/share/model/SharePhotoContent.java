/* Stand-in for the Facebook SDK's SharePhotoContent. */
package com.facebook.share.model;

public final class SharePhotoContent {
}
