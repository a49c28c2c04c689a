// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import java.security.SecureRandom;

import javax.crypto.SecretKey;

import com.netflix.msl.MslMasterTokenException;

import app.account.AccountSession;
import app.session.Config;

/** The crypto context of a master token, made from its session keys. */
public final class AppGlobals extends CryptoContext {
    public AppGlobals(Config ctx, AccountSession masterToken, EncodingMode format) throws MslMasterTokenException {
        super(SecureRandom::new, sessionKey(masterToken), sessionKey(masterToken), format, masterToken.identityName);
    }

    /** The stand-in master token carries no session keys, so none can be had from it. */
    private static SecretKey sessionKey(AccountSession masterToken) throws MslMasterTokenException {
        throw new MslMasterTokenException(app.codes.BaseCode.IDENTITY_NOT_FOUND, "master token holds no session keys");
    }
}
