// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package j4;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Where one request of the layer goes: the URL and the header parameters, and how long the request may take (60 s
 * unless its sender sets it, as the layer's URL takes a timeout). The stand-in posts as plain HTTP, so the callbacks,
 * ESN provider, content type and cookies its callers hand in are not kept.
 */
public class OutgoingMessage implements app.msl.handshake.Handshake {
    public int timeout = 60000;
    public final URL url;
    public final Map<String, String> headers;

    public OutgoingMessage(Object callbacks, Object esnProvider, URL url, Map<String, String> headers, Object contentType, List<String> cookies) {
        this.url = url;
        this.headers = headers;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** The open connection whose response stream has this hash; the stand-in opens none itself, so there is none. */
    public Object findByHash(int hash) {
        return null;
    }
}
