/*
 * Defines an Apollo GraphQL object type with no key fields and no interfaces.
 * StringTable1.decodeChunk3(7465) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class ObjectTypeJf {
    public static final ObjectTypeJfCompanion Companion = ObjectTypeJfCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk3(7465), Collections.emptyList(), Collections.emptyList());
}
