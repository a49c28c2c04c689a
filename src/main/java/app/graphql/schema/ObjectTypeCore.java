package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;

public abstract class ObjectTypeCore {
    public static final ObjectTypeCoreCompanion Companion = new ObjectTypeCoreCompanion(null);

    /**
     * Built once at class initialization. Mask 6 defaults key fields and interfaces.
     */
    public static final ObjectType type = new ObjectType(StringPoolZeta.decodeName(10460), null, null, 6, null);
}
