/* Stand-in for the Facebook SDK's Profile: the stand-in log-in fetches no profile. */
package com.facebook;

public final class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
