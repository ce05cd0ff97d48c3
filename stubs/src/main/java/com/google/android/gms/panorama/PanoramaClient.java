/* Stand-in for Google Play services' PanoramaClient: connect() reports connected; nothing else is served. */
package com.google.android.gms.panorama;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

public class PanoramaClient implements GooglePlayServicesClient {
	private final ConnectionCallbacks callbacks;

	public PanoramaClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
		this.callbacks = callbacks;
	}

	public void connect() {
		callbacks.onConnected(null);
	}

	public void disconnect() {
	}
}
