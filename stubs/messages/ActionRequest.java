// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package messages;

import app.exchange.KeyExchange;

/** The header of an error message of the layer. */
public class ActionRequest extends RequestBase {
    public String actionName;
    public int code;
    public long timestamp;
    public Object failureCode;
    public String requestType;
    public Long renewWindow;
    public KeyExchange keyExchange;
}
