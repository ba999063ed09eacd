/* Stand-in for Google Play services' GoogleApiClient, the signed-in client that BaseGameActivity hands out. */
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
