/*
 * Builds one Apollo union-type descriptor at class initialization, named by a string lookup, with
 * four member object types drawn from other schema classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolEta;

public abstract class QuadMemberUnionType {

    public static final QuadMemberUnionHolder Companion = QuadMemberUnionHolder.INSTANCE;
    public static final UnionType unionType;

    static {
        // Each Companion read initializes its class first, and the union members keep this array
        // order.
        ObjectType[] members = {ObjectTypeBareFifth.Companion.getObjectType(), SchemaObjectTypeM.Companion.getObjectType(), ObjectTypeWithOneInterfaceExtra.Companion.getObjectType(), FourthMemberObjectType.Companion.getObjectType()};
        unionType = new UnionType(StringPoolEta.decodeText(13303), members);
    }
}
