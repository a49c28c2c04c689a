/*
 * Builds one Apollo UnionType at class initialization. It is named by a string from
 * StringCatalogGamma, and its two possible object types are fetched through each member class's
 * companion getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogGamma;

public abstract class TwoMemberUnionType {
    public static final TwoMemberUnionTypeHolder Companion = TwoMemberUnionTypeHolder.INSTANCE;

    public static final UnionType unionType;

    static {
        ObjectType[] types = {UnionMemberObjectType.Companion.getType(), PlainObjectTypeFifth.Companion.getType()};
        unionType = new UnionType(StringCatalogGamma.decodeName(13439), types);
    }
}
