/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a looked-up name, no key
 * fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;
import java.util.Collections;

public abstract class ObjectTypeAuxiliary {
    public static final ObjectTypeAuxiliaryCompanion Companion = ObjectTypeAuxiliaryCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable2.decodeLabel(13586), Collections.emptyList(), Collections.emptyList());
}
