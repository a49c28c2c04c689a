/*
 * Declares a GraphQL union as one Apollo UnionType with a looked-up name and four possible object
 * types, each read from its class's Companion.getType() while this class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolGamma;

public abstract class ObjectUnionType {
    public static final ObjectUnionTypeHolder Companion = ObjectUnionTypeHolder.INSTANCE;

    public static final UnionType type = new UnionType(StringPoolGamma.decodeUnionName(13505), new ObjectType[]{PlainObjectType.Companion.getType(), NullableObjectType.Companion.getType(), ObjectUnionThirdType.Companion.getType(), ObjectUnionFourthType.Companion.getType()});
}
