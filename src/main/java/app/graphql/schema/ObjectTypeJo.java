/*
 * Defines an Apollo GraphQL object type with no key fields that implements only
 * ParentInterfaceType.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeJo {
    /**
     * The companion is a new PinotObjectTypeHolder made during class initialization, rather than
     * an INSTANCE field.
     */
    public static final PinotObjectTypeHolder Companion = new PinotObjectTypeHolder();
    public static final ObjectType type = new ObjectType(StringPoolTheta.decodeChunk3(12531), Collections.emptyList(), CollectionsKt.listOf(ParentInterfaceType.Companion.getType()));
}
