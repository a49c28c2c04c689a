/*
 * Declares an object type that has no key fields and no interfaces. It is constructed once, with
 * its name decoded from a string table by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class PlainObjectTypeThird {
    public static final ObjectTypeHolder15 Companion = ObjectTypeHolder15.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable12.decodeChunk3(12658), Collections.emptyList(), Collections.emptyList());
}
