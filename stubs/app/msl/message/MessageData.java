// Stand-in for the message context interface of the MSL (message security layer) core library, which no registry serves.
package app.msl.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import app.msl.envelope.AbstractEnvelope;
import app.msl.handshake.Handshake;
import app.msl.tokens.AuthData;
import keyexchange.RequestParams;
import messages.KeyRequestData;

/** What the layer asks of the sender while it builds, protects and writes one message. */
public interface MessageData {
    String getKeyId();

    AbstractEnvelope findCryptoContext(RequestParams params, boolean flag, boolean useDefault);

    void recordStreamRead(Handshake handshake, InputStream stream);

    void writeTo(OutputSink sink) throws IOException;

    void pruneDuplicates(HandshakeHandler handler, boolean flag);

    boolean isRenewable();

    Set getIdentities();

    String getSessionId();

    KeyRequestData getKeyRequest();

    boolean isReplayable();

    AuthData getMetadata();

    boolean isResendable();

    boolean isSigned();

    boolean isEncrypted();

    boolean isCompressed();

    Map getHeaders();
}
