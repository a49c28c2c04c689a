/*
 * Receives an access check outcome: an error Status or a CallResult.
 */
package app.gamesession;

import app.result2.CallResult;
import com.netflix.mediaclient.android.app.Status;

public interface AccessCallback {
	void onError(Status status);

	void onSuccess(CallResult result);
}
