package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;

public abstract class ObjectTypeDefBh {
    public static final ObjectTypeDefBhCompanion Companion = new ObjectTypeDefBhCompanion(null);
    public static final ObjectType type;

    static {
        // The nulls are ignored because mask 6 defaults both list arguments.
        String name = StringCatalogDelta.resolveKey(12988);
        type = new ObjectType(name, null, null, 6, null);
    }
}
