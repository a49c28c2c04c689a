package com.netflix.mediaclient.service.deviceauth.esn;

/** The device has no Widevine DRM, or not the level the SDK needs. */
public class WidevineNotSupportedException extends Exception {

    public WidevineNotSupportedException(String message) {
        super(message);
    }
}
