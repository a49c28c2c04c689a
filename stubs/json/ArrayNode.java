// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package json;

import java.util.ArrayList;
import java.util.List;

import app.data.DataBuilder;

/** The layer's JSON array. */
public class ArrayNode {
    public final List<Object> items = new ArrayList<>();

    public ArrayNode() {
    }

    public ArrayNode(java.util.Collection<?> items) {
        this.items.addAll(items);
    }

    public DataBuilder get(int index) {
        return (DataBuilder) items.get(index);
    }
}
