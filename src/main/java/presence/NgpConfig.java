package presence;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.network.SocialOperationResult;

public abstract class NgpConfig {
	public static final SocialOperationResults.Companion defaultInstance;

	static {
		defaultInstance = SocialOperationResults.Companion;
	}

	// The helpers of defaultInstance, as the loaders call them on this class.
	public static NetflixResult<SocialOperationResult> withError(int code, String message) {
		return defaultInstance.withError(code, message);
	}

	public static NetflixResult<SocialOperationResult> ofId(String id) {
		return defaultInstance.ofId(id);
	}
}
