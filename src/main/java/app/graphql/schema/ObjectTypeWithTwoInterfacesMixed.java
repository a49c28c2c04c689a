/*
 * Provides one Apollo ObjectType with a looked-up name and no key fields, implementing two
 * interfaces obtained during class initialization from DescribedInterface and LabeledInterface via
 * Companion.getType(), listed in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfacesMixed {
    public static final ObjectTypeWithTwoInterfacesMixedCompanion Companion = ObjectTypeWithTwoInterfacesMixedCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogLambda.decodeTypeName(12938), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
