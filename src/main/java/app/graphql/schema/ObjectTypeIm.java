/*
 * Defines an Apollo GraphQL object type with no key fields. Its only interface is the one
 * InterfaceTypeBase2.Companion.getType() returns, and StringTable6.decodeChunk2(12781) supplies
 * its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeIm {
    public static final ObjectTypeImCompanion Companion = ObjectTypeImCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable6.decodeChunk2(12781), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
