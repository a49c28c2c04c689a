package com.netflix.mediaclient.service.webclient.model.leafs.game.login;

/** The decoder this package's toString labels pass through; its literals are blank, so it returns its input unchanged. */
final class CustomerSupportInfo {
    private CustomerSupportInfo() {
    }

    static String decodeString(String s) {
        return s;
    }
}
