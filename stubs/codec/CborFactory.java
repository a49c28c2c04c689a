// Stand-in for the shared CBOR factory holder of the MSL (message security layer) core library, which no registry serves.
package codec;

import com.fasterxml.jackson.dataformat.cbor.CBORFactory;

/** The one Jackson CBOR factory the layer's readers share. */
public final class CborFactory {
    private static final CBORFactory INSTANCE = new CBORFactory();

    private CborFactory() {
    }

    public static CBORFactory getInstance() {
        return INSTANCE;
    }
}
