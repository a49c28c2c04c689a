// Stand-in (see Recaptcha): the action a token is asked for.
package com.google.android.gms.recaptcha;

public final class RecaptchaAction {
    public RecaptchaAction(String name) {
    }
}
