package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;

public abstract class ObjectTypeDefC9 {
    public static final ObjectTypeDefC9Companion Companion = new ObjectTypeDefC9Companion(null);
    public static final ObjectType type;

    static {
        // The name is looked up during class initialization.
        String name = StringCatalogDelta.decodeString(12998);
        // Both list arguments take their defaults under mask 6.
        type = new ObjectType(name, null, null, 6, null);
    }
}
