/*
 * Declares an object type that has no key fields and implements no interfaces. It is created once,
 * and its name is fetched from a string pool by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class PlainObjectTypeSixth {
    public static final ObjectTypeHolder19 Companion = ObjectTypeHolder19.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolEta.fetchString(12906), Collections.emptyList(), Collections.emptyList());
}
