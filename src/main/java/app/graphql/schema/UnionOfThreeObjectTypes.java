/*
 * Declares a union type over three member object types, each read from its class's companion. It
 * is built once, when this class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogTheta;

public abstract class UnionOfThreeObjectTypes {
    public static final UnionTypeHolder5 Companion = UnionTypeHolder5.INSTANCE;
    /**
     * The array order fixes the member order: PlainObjectTypeFifteenth first, then the other two.
     * The name is a numbered lookup.
     */
    public static final UnionType type = new UnionType(StringCatalogTheta.lookupString(13061), new ObjectType[]{PlainObjectTypeFifteenth.Companion.getType(), SchemaObjectTypeK.Companion.getType(), TertiaryObjectType.Companion.getType()});
}
