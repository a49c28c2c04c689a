// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls. There is no message-layer server here, so it refuses.
package request;

import java.io.IOException;
import java.util.List;

import app.data.DataBuilder;

/**
 * Sends one control message of the layer (key exchange, time sync) and returns the answer. There is no message-layer
 * server here: each call sends nothing and throws an IOException.
 */
public class RequestExecutor {
    public final Object session;

    public RequestExecutor(Object session) {
        this.session = session;
    }

    public DataBuilder execute(DataBuilder payload, List<?> headers) throws IOException {
        throw new IOException("no message-layer server here");
    }

    public DataBuilder execute(String url, DataBuilder payload, List<?> body) throws IOException {
        throw new IOException("no message-layer server here");
    }
}
