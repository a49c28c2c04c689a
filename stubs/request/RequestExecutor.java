// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package request;

import java.util.List;

import app.data.DataBuilder;

/**
 * Sends one control message of the layer (key exchange, time sync) and returns the answer. The stand-in runs no key
 * exchange: it answers with an empty object, which the caller reads as "nothing to do".
 */
public class RequestExecutor {
    public final Object session;

    public RequestExecutor(Object session) {
        this.session = session;
    }

    public DataBuilder execute(DataBuilder payload, List<?> headers) {
        return new DataBuilder();
    }

    public DataBuilder execute(String url, DataBuilder payload, List<?> body) {
        return new DataBuilder();
    }
}
