/*
 * Creates one Apollo union-type descriptor during class initialization with a looked-up name. Its
 * three member object types are read from other classes' companions, each initializing its class
 * first.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable12;

public abstract class TripleMemberUnionTypeAlt {

    public static final TripleMemberUnionHolderAlt Companion = TripleMemberUnionHolderAlt.INSTANCE;
    public static final UnionType unionType;

    static {
        ObjectType[] members = {ObjectTypeBare.Companion.getObjectType(), LinkedObjectType.Companion.getObjectType(), ThirdMemberObjectTypeAlt.Companion.getObjectType()};
        unionType = new UnionType(StringTable12.decodeText(13262), members);
    }
}
