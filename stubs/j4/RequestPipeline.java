// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package j4;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.msl.codec.Config;
import app.network.http.NetworkStack;
import app.session.CtxWrapper;
import app.state.NotificationState;
import result.ResultData;

/**
 * Sends one request of a license session. The stand-in wraps nothing in a message-layer envelope (there is no key
 * exchange): it posts the request payload as it is to the message's URL, with its header parameters.
 */
public class RequestPipeline implements Pipeline {
    public final Object session;

    public RequestPipeline(Object session) {
        this.session = session;
    }

    @Override
    public ResultData execute(CtxWrapper context) throws IOException {
        OutgoingMessage message = (OutgoingMessage) context.message;
        Config request = (Config) ((NotificationState.Call) context.call).request;
        Map<String, String> headers = new LinkedHashMap<>();
        if (message.headers != null) {
            headers.putAll(message.headers);
        }
        return NetworkStack.execute(message.url.toString(), "POST", headers, request.payload, message.timeout, message.timeout);
    }
}
