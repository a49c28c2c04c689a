package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;

public abstract class PlainObjectTypeAlt {
    public static final ObjectTypeHolder14 Companion = new ObjectTypeHolder14(null);
    /**
     * Only the name is passed; mask 6 defaults the other two parameters.
     */
    public static final ObjectType type = new ObjectType(StringCatalogTheta.resolveKey(8291), null, null, 6, null);
}
