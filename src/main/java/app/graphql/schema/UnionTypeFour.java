/*
 * Defines one GraphQL union type as a constant built at class load, named from StringPoolGamma,
 * whose members are two object types from their Companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolGamma;

public abstract class UnionTypeFour {
    public static final PinotUnionType Companion = PinotUnionType.INSTANCE;
    public static final UnionType unionType = new UnionType(StringPoolGamma.resolveString(13500), new ObjectType[]{PlainObjectType2.Companion.getType(), ObjectTypeBareFourteenth.Companion.getType()});
}
