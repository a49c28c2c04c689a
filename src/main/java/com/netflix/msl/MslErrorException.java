/*
 * Checked exception that carries an ActionRequest and builds its message from that request's code,
 * detail and reason.
 */
package com.netflix.msl;

import request.ActionRequest;

public class MslErrorException extends Exception {

    static String sepMessage;

    static String sepMessageTwo;

    static {
        initStrings(false);
    }

    
    public final ActionRequest error;

    public MslErrorException(ActionRequest error) {
        // buildMessage reads fields of error before the field is assigned, so a null error throws
        // NullPointerException during construction.
        super(buildMessage(error));
        this.error = error;
    }

    public static String buildMessage(ActionRequest error) {
        // Both separators come from the static initializer, so they are set before any instance is
        // built.
        return error.code + sepMessage + error.detail + sepMessageTwo + error.reason + ")";
    }

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }
        sepMessage = EsnMigrationFailedNoNetworkException.decodeString("");
        sepMessageTwo = EsnMigrationFailedNoNetworkException.decodeString("");
    }
}
