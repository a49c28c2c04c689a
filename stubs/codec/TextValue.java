// Stand-in for the text value type of the MSL (message security layer) core library, which no registry serves.
package codec;

/** A string value read from JSON input. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
