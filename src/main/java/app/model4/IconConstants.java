package app.model4;

/**
 * Shared holder behind {@link BaseDescriptor#DEFAULT}; it carries no state.
 */
public final class IconConstants {
	public IconConstants(Object marker) {
	}
}
