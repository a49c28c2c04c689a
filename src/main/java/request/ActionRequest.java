package request;

import app.codes.Category;

/**
 * An error that the message layer's server sent back in place of an answer: the layer's response code, the
 * service's own error code, the category of the fault and its texts. {@link com.netflix.msl.MslErrorException}
 * carries it to the request that failed.
 */
public final class ActionRequest {
    public final int code;
    public final int errorCode;
    public final Category category;
    public final String detail;
    public final String reason;

    public ActionRequest(int code, int errorCode, Category category, String detail, String reason) {
        this.code = code;
        this.errorCode = errorCode;
        this.category = category;
        this.detail = detail;
        this.reason = reason;
    }

    public String getMessage() {
        return detail;
    }
}
