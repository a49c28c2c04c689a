// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package json;

/** The layer's JSON tokenizer over a text. */
public class JsonReader2 {
    public final String text;

    public JsonReader2(String text) {
        this.text = text;
    }
}
