/*
 * Checked exception that can carry context set after construction: a message id, and either an
 * AccountSession or a KeyExchange cause, and either an Identity or an AbstractEnvelope cause. Each
 * getter returns the local value or else searches the chain of wrapped MslException causes. The
 * setters only fill a slot when it is still empty, and getters are used for that check, so a value
 * on a wrapped cause also blocks setting one here.
 */
package com.netflix.msl;

import app.codes.BaseCode;

import app.exchange.KeyExchange;

import app.account.AccountSession;
import app.session.Identity;

import app.msl.envelope.AbstractEnvelope;

public class MslException extends Exception {

    
    public AccountSession tokenCause = null;

    
    public KeyExchange entityCause = null;

    
    public Identity userCause = null;

    
    public AbstractEnvelope messageCause = null;

    
    public Long messageId = null;

    
    static String msgSequenceRange;

    
    static String msgSeparator;

    
    static String msgSequenceSuffix;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }
        msgSeparator = EsnMigrationFailedNoNetworkException.decodeString("");
        msgSequenceRange = EsnMigrationFailedNoNetworkException.decodeString("");
        msgSequenceSuffix = EsnMigrationFailedNoNetworkException.decodeString("");
    }

    /**
     * The message is the error's own message. The detail variants append msgSeparator and the
     * detail text.
     */
    public MslException(BaseCode error) {
        super(error.getMessage());
    }

    public MslException(BaseCode error, String detail) {
        super(error.getMessage() + msgSeparator + detail + "");
    }

    public MslException(BaseCode error, String detail, Exception cause) {
        super(error.getMessage() + msgSeparator + detail + "", cause);
    }

    public MslException(BaseCode error, Throwable cause) {
        super(error.getMessage(), cause);
    }

    public MslException setMessageId(long message) {
        // Accepts 0 through 9007199254740992 (2^53) inclusive; for example, -1 throws
        // IllegalArgumentException whose message includes the rejected value.
        if (message < 0 || message > 9007199254740992L) {
            throw new IllegalArgumentException(msgSequenceRange + message + msgSequenceSuffix);
        }

        // The first id found wins: if this exception or any wrapped MslException already has one,
        // the call leaves it unchanged and still returns this for chaining.
        if (this.getMessageId() == null) {
            this.messageId = message;
        }

        return this;
    }

    public MslException setTokenCause(AccountSession cause) {
        // Token and entity causes share one slot, so whichever is found first, here or on a
        // wrapped cause, blocks the other.
        if (this.getTokenCause() == null && this.getEntityCause() == null) {
            this.tokenCause = cause;
        }

        return this;
    }

    public MslException setUserCause(Identity cause) {
        // User and message causes share one slot in the same way as token and entity causes.
        if (this.getUserCause() == null && this.getMessageCause() == null) {
            this.userCause = cause;
        }

        return this;
    }

    public MslException setMessageCause(AbstractEnvelope cause) {
        if (this.getUserCause() == null && this.getMessageCause() == null) {
            this.messageCause = cause;
        }

        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setEntityCause(KeyExchange cause) {
        if (this.getTokenCause() == null && this.getEntityCause() == null) {
            this.entityCause = cause;
        }
    }

    public final KeyExchange getEntityCause() {
        if (entityCause != null) {
            return entityCause;
        }

        // Only MslException causes are followed. A cause of any other type ends the search with
        // null, even if an MslException sits deeper in the chain.
        final Throwable cause = getCause();
        if (cause != null && cause instanceof MslException) {
            return ((MslException) cause).getEntityCause();
        }

        return null;
    }

    public final AccountSession getTokenCause() {
        if (tokenCause != null) {
            return tokenCause;
        }

        final Throwable cause = getCause();
        if (cause != null && cause instanceof MslException) {
            return ((MslException) cause).getTokenCause();
        }

        return null;
    }

    /**
     * For example, if an outer exception with no id wraps an inner one whose id is 5, this returns
     * 5; an id set on the outer exception takes precedence.
     */
    public final Long getMessageId() {
        if (messageId != null) {
            return messageId;
        }

        final Throwable cause = getCause();
        if (cause != null && cause instanceof MslException) {
            return ((MslException) cause).getMessageId();
        }

        return null;
    }

    public final AbstractEnvelope getMessageCause() {
        if (messageCause != null) {
            return messageCause;
        }

        final Throwable cause = getCause();
        if (cause != null && cause instanceof MslException) {
            return ((MslException) cause).getMessageCause();
        }

        return null;
    }

    public final Identity getUserCause() {
        if (userCause != null) {
            return userCause;
        }

        final Throwable cause = getCause();
        if (cause != null && cause instanceof MslException) {
            return ((MslException) cause).getUserCause();
        }

        return null;
    }
}
