/*
 * Provides one Apollo ObjectType, named through a string lookup, with no key fields and one
 * implemented interface taken from InterfaceTypeTwo.Companion.getType() at class load.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class ObjectTypeWithOneMember {
    public static final ObjectTypeWithOneMemberHolder Companion = ObjectTypeWithOneMemberHolder.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable1.decodeTypeName(13559), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
