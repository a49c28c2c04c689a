/*
 * Declares a GraphQL union as one Apollo UnionType constant, named by a string lookup, whose
 * possible object types are the descriptors returned by each listed member's Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogIota;

public abstract class EightMemberUnionType {
    public static final UnionTypeHolder92 Companion = UnionTypeHolder92.INSTANCE;

    /**
     * Reading each member's static Companion here triggers that member class's initialization as
     * part of initializing this class.
     */
    public static final UnionType type = new UnionType(StringCatalogIota.decodeUnionName(13583), new ObjectType[]{EightMemberUnionFirstType.Companion.getType(), PlainObjectTypeEpsilon.Companion.getType(), PlainObjectTypeSix.Companion.getType(), ObjectTypeRecord.Companion.getType(), EightMemberUnionFifthType.Companion.getType(), EightMemberUnionSixthType.Companion.getType(), EightMemberUnionSeventhType.Companion.getType(), ScopedObjectType.Companion.getType()});
}
