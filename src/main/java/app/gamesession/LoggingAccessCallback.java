/*
 * Wraps an AccessCallback, logging each outcome at debug level before forwarding it to an optional
 * delegate.
 */
package app.gamesession;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

import app.result2.CallResult;

import unnamed.StringCatalogIota;
import unnamed.StringPoolDelta;
import unnamed.StringTable5;

class LoggingAccessCallback implements AccessCallback {


	/**
	 * May be null, in which case nothing is forwarded.
	 */
	AccessCallback delegate;
	GameAccessChecker checker;

	public LoggingAccessCallback(AccessCallback delegate, GameAccessChecker checkAccessActivity) {
		this.delegate = delegate;
		this.checker = checkAccessActivity;
	}

	@Override
	public void onError(Status statusCode) {
		String str = "onCheckGameAccessError statusCode=" + statusCode;
		Log.d(StringTable5._ۡ۳ێ_ېۂ۴(13653), str);
		AccessCallback accessCallback = this.delegate;
		if (accessCallback != null) {
			accessCallback.onError(statusCode);
		}
	}

	@Override
	public void onSuccess(CallResult result) {
		String str = new StringBuilder(StringPoolDelta.ۅۋۻ_ێ۴ۑۘۉ(13654)).append(result).toString();
		Log.d(StringCatalogIota._۱ۉ۹ۋۉۧے(13653), str);
		// The checker acts on the result before the delegate sees it; if handleAuthResult throws,
		// the delegate is not called.
		this.checker.handleAuthResult(result);
		AccessCallback accessCallback = this.delegate;
		if (accessCallback != null) {
			accessCallback.onSuccess(result);
		}
	}
}
