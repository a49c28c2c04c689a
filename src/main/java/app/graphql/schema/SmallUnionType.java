/*
 * Declares a GraphQL union as one Apollo UnionType constant with a looked-up name and three member
 * object types, taken in array order from each member's Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolDelta;

public abstract class SmallUnionType {
    public static final UnionTypeHolder9 Companion = UnionTypeHolder9.INSTANCE;

    public static final UnionType type = new UnionType(StringPoolDelta.decodeLabel(13560), new ObjectType[]{SmallUnionFirstType.Companion.getType(), SingleInterfaceObjectTypeBeta.Companion.getType(), ObjectTypeTwoInterfacesGamma.Companion.getType()});
}
