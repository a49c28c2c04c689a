/*
 * Builds one Apollo union-type descriptor at class initialization, named by a string lookup. Its
 * two member object types come, in array order, from other schema classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogGamma;

public abstract class PairMemberUnionType {

    public static final PairMemberUnionHolder Companion = PairMemberUnionHolder.INSTANCE;
    public static final UnionType unionType;

    static {
        ObjectType[] members = {ObjectTypeBareEleventh.Companion.getObjectType(), PairSecondMemberObjectType.Companion.getObjectType()};
        unionType = new UnionType(StringCatalogGamma.decodeText(13253), members);
    }
}
