// Stand-in for the reCAPTCHA client of Google Play services (no registry serves it). It verifies nothing: the
// init always succeeds and each execute hands back a fresh token, so the sign-in screen runs.
package com.google.android.gms.recaptcha;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class Recaptcha {
    private Recaptcha() {}

    public static Client getClient(Activity activity) {
        return new Client();
    }

    public static final class Client {
        public Task<RecaptchaHandle> init(String siteKey) {
            return Tasks.forResult(new RecaptchaHandle());
        }

        public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
            return Tasks.forResult(new RecaptchaResultData(UUID.randomUUID().toString()));
        }

        public Task<Boolean> close(RecaptchaHandle handle) {
            return Tasks.forResult(true);
        }
    }
}
