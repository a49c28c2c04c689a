package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogAlpha;

public abstract class ObjectTypeDefC6 {
    public static final ObjectTypeProviderSix Companion = new ObjectTypeProviderSix(null);
    public static final ObjectType type;

    static {
        // Resolved once at class load; a failure here makes later accesses to this class throw.
        String name = StringCatalogAlpha.decodeString(7888);
        // Mask 6 defaults the key fields and the interfaces.
        type = new ObjectType(name, null, null, 6, null);
    }
}
