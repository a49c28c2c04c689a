/*
 * Holds a single Apollo ObjectType whose name comes from a string lookup and whose key-field and
 * interface lists are empty.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class ObjectTypeRecord {
    public static final ObjectTypeHolder83 Companion = ObjectTypeHolder83.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable7.decodeTypeName(13605), Collections.emptyList(), Collections.emptyList());
}
