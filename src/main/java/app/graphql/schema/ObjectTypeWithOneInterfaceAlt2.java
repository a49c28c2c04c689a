/*
 * Holds one Apollo ObjectType with a looked-up name and no key fields, implementing a single
 * interface obtained from InterfaceTypeTwo.Companion.getType() when this class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceAlt2 {
    public static final ObjectTypeHolder24 Companion = ObjectTypeHolder24.INSTANCE;

    public static final ObjectType type = new ObjectType(StringPoolAlpha.decodeUnionName(13499), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
