package ui.theme;

public abstract class TokenBase {
    private final String name;

    public TokenBase(String name) {
        this.name = name;
    }

    // The int argument is ignored.
    public TokenBase(String name, int flags) {
        this(name);
    }
}
