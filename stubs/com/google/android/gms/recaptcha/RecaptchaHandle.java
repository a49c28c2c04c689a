// Stand-in (see Recaptcha): the handle of an initialised client.
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
}
