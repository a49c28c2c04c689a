/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package app.layout;

public abstract class SpacingBase {
    public SpacingBase() {
    }

    public SpacingBase(int i) {
        this();
    }
}
