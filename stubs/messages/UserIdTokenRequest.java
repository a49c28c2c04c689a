// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package messages;

import java.util.HashSet;
import java.util.Set;

import app.account.AccountSession;
import app.account.AccountToken;
import app.exchange.KeyExchange;
import app.msl.envelope.AbstractEnvelope;
import keyexchange.RequestParams;
import keyexchange.ResponseParams;
import tokens.ServiceToken;

/** The header of a message of the layer: who sends it, its tokens, key exchange data and capabilities. */
public class UserIdTokenRequest extends RequestBase {
    public KeyExchange keyExchange;
    public AccountSession accountSession;
    public AbstractEnvelope envelope;
    public AccountToken identity;
    public boolean renewable;
    public boolean self;
    public long timestamp;
    public Long messageId;
    public Defaults defaults;
    public Set<RequestParams> requestParams;
    public ResponseParams responseParams;
    public Set<ServiceToken> serviceTokens = new HashSet<>();
}
