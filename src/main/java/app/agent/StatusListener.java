package app.agent;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Told once when the platform has started: {@link #onUserAgent} with the user agent when every
 * agent is ready, {@link #onStatus} with the failure otherwise (see NetflixPlatform.addCallback).
 */
public interface StatusListener {
    void onStatus(Status status);

    void onUserAgent(UserAgent userAgent);
}
