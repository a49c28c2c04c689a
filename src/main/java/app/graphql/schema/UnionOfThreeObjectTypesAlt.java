/*
 * Declares a static union type with three member object types, each taken from its own class's
 * companion. It is constructed once, during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogLambda;

public abstract class UnionOfThreeObjectTypesAlt {
    public static final UnionTypeHolder7 Companion = UnionTypeHolder7.INSTANCE;
    /**
     * Touching each member's Companion starts that member class's static initialization before
     * this union is built. The array order gives the member order.
     */
    public static final UnionType type = new UnionType(StringCatalogLambda.getString(13103), new ObjectType[]{MemberObjectTypeThird.Companion.getType(), SchemaObjectTypeX.Companion.getType(), MemberObjectTypeFourth.Companion.getType()});
}
