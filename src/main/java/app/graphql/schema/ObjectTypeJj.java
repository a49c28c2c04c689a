/*
 * Defines an Apollo GraphQL object type with no key fields that implements only
 * InterfaceTypeBase2.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ObjectTypeJj {
    /**
     * Unlike most companions here, this one is a new ObjectTypeHolder created when the class
     * initializes, not a shared INSTANCE.
     */
    public static final ObjectTypeHolder Companion = new ObjectTypeHolder();
    public static final ObjectType type = new ObjectType(StringTable4.decodeChunk5(12780), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
