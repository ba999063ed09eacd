/* Stand-in for the Facebook SDK's GraphResponse. */
package com.facebook;

public class GraphResponse {
    private final String rawResponse;

    GraphResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public FacebookException getError() {
        return null;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
