// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package j4;

import app.session.CtxWrapper;
import java.io.IOException;
import result.ResultData;

/** Sends one request of the layer and returns the answer. */
public interface Pipeline {
    ResultData execute(CtxWrapper context) throws IOException;
}
