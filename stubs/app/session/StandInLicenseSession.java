// Stand-in for the license session of the MSL (message security layer) core library, which no registry serves.
// Own code written from its caller, MslAgent; there is no real key exchange behind it.
package app.session;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import app.exchange.KeyExchange;
import app.msl.AppConfig;
import app.msl.AppRoot;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;

/**
 * The stand-in license session MslAgent creates: the message-layer core behind {@link LicenseSession} is not to be
 * had, so this session runs no key exchange. It has no key-exchange scheme of its own, empty token and
 * key-exchange maps, and sends each request to the URL its caller gives.
 */
public final class StandInLicenseSession extends LicenseSession {

    public StandInLicenseSession(AppRoot appRoot, AppConfig appConfig) throws EsnMigrationFailedNoNetworkException, MslCryptoException {
        super(appRoot, appConfig);
    }

    @Override
    public KeyExchange createMslStore() {
        return new KeyExchange();
    }

    @Override
    public HashMap createTokenMap() {
        return new HashMap<>();
    }

    @Override
    public HashMap createKeyxMap() {
        return new HashMap<>();
    }

    @Override
    public URL buildUrl(Object requestType, String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
