/*
 * Defines an Apollo GraphQL object type with no key fields and no interfaces.
 * StringTable2.decodeChunk1(13229) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;
import java.util.Collections;

public abstract class ObjectTypeK8 {
    public static final ObjectTypeK8Companion Companion = ObjectTypeK8Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable2.decodeChunk1(13229), Collections.emptyList(), Collections.emptyList());
}
