package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolIota;

public abstract class ObjectTypeDefA2 {
    /**
     * Companion is created before type is assigned, so its constructor would still see type as
     * null.
     */
    public static final ObjectTypeDefA2Companion Companion = new ObjectTypeDefA2Companion(null);
    public static final ObjectType type;

    static {
        // Resolved once at class load; a throw here leaves this class unusable afterwards.
        String name = StringPoolIota.resolveString(12966);
        type = new ObjectType(name, null, null, 6, null);
    }
}
