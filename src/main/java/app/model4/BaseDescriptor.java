/*
 * Immutable base that stores a name, an AchievementService, three ints and a flags value at
 * construction; subclasses can read only the flags and the third int, depth, through final
 * getters.
 */
package app.model4;

public abstract class BaseDescriptor {
	public static final IconConstants DEFAULT = new IconConstants(null);
	private final AchievementService config;
	private final int width, height, depth;
	private final String name;
	private final int flags;

	public BaseDescriptor(String name, AchievementService config, int width, int height, int depth, int flags) {
		this.name = name;
		this.config = config;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.flags = flags;
	}

	/**
	 * The last int is dropped, so this builds the same object as the six-argument form.
	 */
	public BaseDescriptor(String name, AchievementService config, int width, int height, int depth, int flags, int unused) {
		this(name, config, width, height, depth, flags);
	}

	public final int getFlags() {
		return flags;
	}

	/** The icon's medium-size drawable. */
	public final int getResourceId() {
		return depth;
	}
}
