// Stand-in for the shared JSON factory holder of the MSL (message security layer) core library, which no registry serves.
package codec;

import com.fasterxml.jackson.core.JsonFactory;

/** The one Jackson JSON factory the layer's readers share. */
public final class JsonFactoryProvider {
    private static final JsonFactory INSTANCE = new JsonFactory();

    private JsonFactoryProvider() {
    }

    public static JsonFactory getInstance() {
        return INSTANCE;
    }
}
