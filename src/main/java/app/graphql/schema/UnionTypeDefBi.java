/*
 * Defines an Apollo union type over two object types, from SchemaObjectTypeN and
 * AltObjectTypeRegistry, and keeps it in the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable10;

public abstract class UnionTypeDefBi {
    public static final UnionTypeProvider Companion = UnionTypeProvider.INSTANCE;
    public static final UnionType type;

    static {
        // Resolving the members first initializes those two classes before this union's name is
        // looked up.
        ObjectType[] possibleTypes = {SchemaObjectTypeN.Companion.objectType(), AltObjectTypeRegistry.Companion.objectType()};
        String name = StringTable10.decodeChunk3(12989);
        type = new UnionType(name, possibleTypes);
    }
}
