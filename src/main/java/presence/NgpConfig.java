package presence;

public abstract class NgpConfig {
	public static final SocialOperationResults defaultInstance;

	static {
		defaultInstance = new SocialOperationResults(null);
	}
}
