package app.codes;

import app.account.AccountSession;
import app.account.AccountToken;

/**
 * The user-token pair a license session restores after moving the device identity: the user id it was stored under,
 * the session and the user's token (see LicenseSession.migrateEsn).
 */
public final class Packet {
    public final String userId;
    public final AccountSession session;
    public final AccountToken token;

    public Packet(String userId, AccountSession session, AccountToken token) {
        this.userId = userId;
        this.session = session;
        this.token = token;
    }
}
