/*
 * Acts on a game access check result. It saves the result's description and score to shared
 * preferences, reports the access token renewal to the UserAgent, and then logs success or handles
 * an error. Kind errors open the game limit flow, and category errors are mapped to a status that
 * picks a logout, a profile gate or an error screen. Both kinds of error are logged as
 * AuthCheckFailed and ErrorOccurred events with the session id, and each UI flow is started on the
 * IO dispatcher through launchOnIo. The static keys and kind names come from initStrings when the
 * class loads.
 */
package app.gamesession;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.AuthCheckFailed;
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.ui.api.ProfileGateReason;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import activity.DetailedStatus;

import app.agent.AgentRegistry;
import app.agent.AppServices;
import app.login.StatusMapper;
import app.result2.CallResult;
import app.result2.Metadata;

import java.util.function.Function;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class GameAccessChecker {
	public final PlatformClientContext platformContext;
	public final Context context;
	public final UserAgent userAgent;
	public final KeyedNodeUpdater statusSink;
	/**
	 * Read once at construction; this class never writes it afterwards.
	 */
	public boolean hasStoredAuth;
	public final GameSessionTracker sessionIds;
	public final GatedContextProvider gateProvider;
	static String prefKeyUser;
	static String prefKeyScore;
	static String errorKindA;
	static String errorKindC;
	static String prefKeyHasAuth;
	static String errorKindB;

	/**
	 * handleAuthResult casts statusSink and gateProvider back to AppContextHolder and
	 * AppContextHolder2, and these parameter types guarantee those casts hold.
	 */
	public GameAccessChecker(AppServices agents, PlatformClientContext platformContext, AppContextHolder resultSink, GameSessionTracker sessionKeys, AppContextHolder2 sessionManager) {

		this.platformContext = platformContext;
		this.context = platformContext.getContext();
		// Throws ClassCastException unless agents is an AgentRegistry.
		this.userAgent = (UserAgent) ((AgentRegistry) agents).getAgent(UserAgent.class);
		this.statusSink = resultSink;
		this.hasStoredAuth = SharedPrefs.getBoolean(context, prefKeyHasAuth);
		this.sessionIds = sessionKeys;
		this.gateProvider = sessionManager;
	}


	// Runs the given suspend call on the IO dispatcher.
	public static void launchOnIo(Function<Continuation, Object> fn) {
		// GlobalScope binds the job to no lifecycle, so it outlives this checker, and the call
		// returns before the job finishes.
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
			return fn.apply(continuation);
		});
	}

	/**
	 * Kind is tested before category, so a result with both is handled only as a kind error; a
	 * result with neither counts as success.
	 */
	public final void handleAuthResult(CallResult result) {

		String description = result.description;
		// Preferences are written before branching, so failed checks update them too.
		SharedPrefs.putString(((AppContextHolder2) this.gateProvider).context, prefKeyUser, description);

		Double score = result.score;
		if (score != null) {
			KeyedNodeUpdater statusSink = this.statusSink;
			double doubleValue = score.doubleValue();
			// Truncates toward zero, so 12.9 is stored as 12; a null score writes nothing.
			SharedPrefs.putLong(((AppContextHolder) statusSink).context, prefKeyScore, (long) doubleValue);
		}

		userAgent.onGamerAccessTokenRenewed(result.name);

		if (result.kind != null) {
			String kindName = result.kind.getName();
			String message = result.kind.getMessage();
			DetailedStatus detailedStatus;
			// A null name, or one that matches none of the three kinds, yields StatusCode.D0.
			if (kindName != null && kindName.equals(errorKindA)) {
				detailedStatus = new DetailedStatus(StatusCode.A0);
			} else if (kindName != null && kindName.equals(errorKindB)) {
				detailedStatus = new DetailedStatus(StatusCode.B0);
			} else if (kindName != null && kindName.equals(errorKindC)) {
				detailedStatus = new DetailedStatus(StatusCode.C0);
			} else {
				detailedStatus = new DetailedStatus(StatusCode.D0);
			}

			if (message != null) {
				detailedStatus.message = message;
				detailedStatus.retryable = true;
			}

			Status status = detailedStatus;
			launchOnIo((continuation) -> {
				return platformContext.getUiImpl().completeOnGameLimitExceededFlow(status, continuation);
			});

			String sessionId = sessionIds.getSessionId();
			ErrorDetails errorDetails = new ErrorDetails(detailedStatus.message, detailedStatus.statusCode.toString(), true, null, null);
			Logger.INSTANCE.logEvent(new AuthCheckFailed(sessionId));
			Logger.INSTANCE.logEvent(new ErrorOccurred(null, ErrorType.identity, errorDetails, sessionId));

		} else if (result.category != null) {
			Metadata category = result.category;

			DetailedStatus statusfromcause = StatusMapper.statusFromCause(category.getCause(), category.getMessage());
			Status status = (Status) statusfromcause;
			Logger.INSTANCE.logEvent(new AuthCheckFailed(sessionIds.getSessionId()));
			String sessionId = sessionIds.getSessionId();
			ErrorDetails errorDetails = new ErrorDetails(statusfromcause.message, statusfromcause.statusCode.toString(), true, null, null);
			Logger.INSTANCE.logEvent(new AuthCheckFailed(sessionId));
			Logger.INSTANCE.logEvent(new ErrorOccurred(null, ErrorType.identity, errorDetails, sessionId));

			// Cases are StatusCode ordinals, so they depend on the enum's declaration order;
			// reordering constants changes which codes log out or open the profile gate.
			switch (statusfromcause.statusCode.ordinal()) {
				case 96:
				case 97:
					// Called directly rather than through launchOnIo.
					userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.c, null);
					break;
				case 101:
					launchOnIo((continuation) -> {
						return platformContext.getUiImpl().completeShowProfileGateFlow(ProfileGateReason.checkAccessProfileReselectionRequired, continuation);
					});
					break;
				default:
					launchOnIo((continuation) -> {
						return platformContext.getUiImpl().completeErrorActivityForStatusFlow(status, continuation);
					});
					break;
			}
		} else {
			Logger.INSTANCE.logEvent(new AuthCheckSucceeded(sessionIds.getSessionId()));
		}
	}

	static {
		// Runs at class load, before any constructor reads prefKeyHasAuth.
		initStrings(false);
	}

	// Fills the preference keys and error kind names.
	public static void initStrings(boolean b) {
		// With true the fields are filled twice, first by the recursive call.
		if (b) {
			initStrings(false);
		}
		prefKeyUser = AchievementErrorType.decodeString("");
		prefKeyScore = AchievementErrorType.decodeString("");
		errorKindA = AchievementErrorType.decodeString("");
		errorKindC = AchievementErrorType.decodeString("");
		prefKeyHasAuth = AchievementErrorType.decodeString("");
		errorKindB = AchievementErrorType.decodeString("");
	}
}
