package app.errors;

import android.media.DeniedByServerException;
import android.os.Build;

import com.netflix.mediaclient.Log;

import java.util.UUID;

import activity.StatusConstants;
import activity.StatusResult;

import drmmodel.ProvisionRequest;

class ProvisionCallback implements ResponseCallback {
    final BaseLicenseRequest owner;
    final boolean isProvision;
    final ProvisionRequest session;
    final String sessionId;
    static String logTag;
    static String suffixLicense;
    static String failPrefix;
    static String responseLogPrefix;
    static String exceptionPrefix;
    static String prefix;
    static String buildSuffix;
    static String errorPrefix;

    public ProvisionCallback(BaseLicenseRequest request, ProvisionRequest config, boolean isProvision) {
        this.owner = request;
        this.session = config;
        this.isProvision = isProvision;
        this.sessionId = config.getUrl();
    }

    static {
        initStrings(false);
    }

    public static void initStrings(boolean b) {
        if(b) {
            initStrings(false);
        }
        logTag = XorStringDecoder.decode("");
        prefix = XorStringDecoder.decode("");
        suffixLicense = XorStringDecoder.decode("");
        responseLogPrefix = XorStringDecoder.decode("");
        failPrefix = XorStringDecoder.decode("");
        buildSuffix = XorStringDecoder.decode("");
        exceptionPrefix = XorStringDecoder.decode("");
        errorPrefix = XorStringDecoder.decode("");
    }

    @Override
    public void onError() {
        StatusResult status = StatusConstants.provisionRequestFailed;
        String message = new StringBuilder(prefix).append(this.sessionId).toString();
        this.owner.reporter.reportError(status.statusCode, new AppException(message));
        this.owner.errorHandler.onResult(status);
    }

    @Override
    public void onResponse(byte[] data) {
        if(data != null) {
            if(Log.enabled) {
                UUID uuid = BaseLicenseRequest.widevineUuid;
                String text = new String(data);
                Log.debug(logTag, responseLogPrefix.concat(text));
            }

            StatusResult e;
            try{
                this.owner.drm.provideProvisionResponse(data);
                this.owner.requestLicense(true);
                return;
            } catch(DeniedByServerException e1){
                e = StatusConstants.provisionDenied;
                String message = new StringBuilder(errorPrefix).append(this.sessionId).append(buildSuffix).append(Build.DISPLAY).toString();
                this.owner.reporter.reportError(e.statusCode, new AppException(message, e1));
                this.owner.errorHandler.onResult(e);
                return;
            } catch(Throwable throwable){
                e = StatusConstants.provisionFailed;
                String message = new StringBuilder(exceptionPrefix).append(this.sessionId).append(buildSuffix).append(Build.DISPLAY).toString();
                this.owner.reporter.reportError(e.statusCode, new AppException(message, throwable));
                if(this.owner.errorHandler != null) {
                    this.owner.errorHandler.onResult(e);
                }

                return;
            }

        } else {
            StatusResult e = StatusConstants.provisionEmptyResponse;
            if(this.isProvision) {
                String message = new StringBuilder(failPrefix).append(this.sessionId).append(suffixLicense).toString();
                this.owner.reporter.reportError(e.statusCode, new AppException(message));
                this.owner.provision(false);
            } else {
                String message = new StringBuilder(failPrefix).append(this.sessionId).toString();
                this.owner.reporter.reportError(e.statusCode, new AppException(message));
                this.owner.errorHandler.onResult(e);
            }

        }
    }
}
