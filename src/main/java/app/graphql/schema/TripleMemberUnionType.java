/*
 * Builds an Apollo union-type descriptor once at class initialization, named by a string lookup.
 * Its three member object types come, in array order, from other schema classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolTheta;

public abstract class TripleMemberUnionType {

    public static final TripleMemberUnionHolder Companion = TripleMemberUnionHolder.INSTANCE;
    public static final UnionType unionType;

    static {
        ObjectType[] members = {ObjectTypeNoInterfaces.Companion.getObjectType(), PlainObjectTypeEight.Companion.getObjectType(), ThirdMemberObjectType.Companion.getObjectType()};
        unionType = new UnionType(StringPoolTheta.resolveString(13250), members);
    }
}
