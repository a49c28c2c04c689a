package activity;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

/**
 * Shared base that supplies code access, the sign checks and equality for both status variants.
 */
public abstract class StatusResult implements Status {
    public StatusCode statusCode;
    public Throwable cause;

    @Override
    public final StatusCode a() {
        return statusCode;
    }

    @Override
    public final boolean c() {
        // c and d are complementary: a negative numeric code makes c true and d false, and zero or
        // above does the reverse.
        return statusCode.a < 0;
    }

    @Override
    public final boolean d() {
        return statusCode.a >= 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StatusResult)) return false;
        
        final StatusResult result = (StatusResult)obj;
        // Codes and causes are compared by reference, so two distinct but equal Throwable objects
        // make the statuses unequal.
        if (statusCode != result.statusCode) return false;
        if (cause != result.cause) return false;
        
        return true;
    }
}
