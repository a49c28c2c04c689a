/*
 * Provides one Apollo ObjectType with a looked-up name, no key fields and three implemented
 * interfaces, read at class load from PlainInterfaceThird, TimestampedInterface and
 * InterfaceTypeBase2 via Companion.getType(), in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class ObjectTypeWithThreeInterfacesMixed {
    public static final ObjectTypeWithThreeInterfacesMixedCompanion Companion = ObjectTypeWithThreeInterfacesMixedCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogLambda.decodeLabel(5546), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceThird.Companion.getType(), TimestampedInterface.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
