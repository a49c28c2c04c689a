// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.service;

import android.content.Context;

/** The service a context runs in; the layer reads its app context (for the connectivity check). */
public class ServiceAgent {
    public final Host service;

    public ServiceAgent(Host service) {
        this.service = service;
    }

    /** The holder a context keeps its service agent in. */
    public static final class Ref {
        public final Object value;

        public Ref(Object value) {
            this.value = value;
        }
    }

    public interface Host {
        Context getContext();
    }
}
