/*
 * Holds a Gson-mapped site key and millisecond timeout and formats them as text. The head and tail
 * strings around them are set once in the static initializer through
 * CustomerSupportInfo.decodeString.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game.login;

import com.google.gson.annotations.SerializedName;

import app.resource.StringFormatter;

public class AcquisitionRecaptchaConfiguration {
    static String toStringHead;
    static String toStringTail;
    @SerializedName("siteKey")
    public String siteKey;
    @SerializedName("timeoutMs")
    public int timeoutMs;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        toStringTail = CustomerSupportInfo.decodeString("");
        toStringHead = CustomerSupportInfo.decodeString("");
    }

    @Override
    public final String toString() {
        // A null siteKey is appended as "null". The int timeout goes to StringFormatter together
        // with '}' and is not appended directly.
        return StringFormatter.format(new StringBuilder(toStringHead).append(this.siteKey).append(toStringTail), this.timeoutMs, (char) 125);
    }
}
