/*
 * Base class with two constructors that give the same result.
 */
package app.social;

public abstract class AbstractBase {
    public AbstractBase() {}

    public AbstractBase(int i) {
        // The int argument is ignored; construction is the same as with the no-arg form.
        this();
    }
}
