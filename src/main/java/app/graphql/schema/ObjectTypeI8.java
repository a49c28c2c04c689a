/*
 * Defines an Apollo GraphQL object type with no key fields and no interfaces.
 * StringTable8.decodeChunk2(13205) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class ObjectTypeI8 {
    public static final ObjectTypeI8Companion Companion = ObjectTypeI8Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable8.decodeChunk2(13205), Collections.emptyList(), Collections.emptyList());
}
