/*
 * Declares a GraphQL object type as one Apollo ObjectType, created during class initialization,
 * with a looked-up name and empty lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeNodeAlt {
    public static final ObjectTypeNodeAltCompanion Companion = ObjectTypeNodeAltCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable6.decodeUnionName(13562), Collections.emptyList(), Collections.emptyList());
}
