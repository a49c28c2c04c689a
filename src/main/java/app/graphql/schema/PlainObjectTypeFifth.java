package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;

public abstract class PlainObjectTypeFifth {
    public static final ObjectTypeHolder18 Companion = new ObjectTypeHolder18(null);
    /**
     * Mask 6 defaults keyFields and implements, leaving just the name.
     */
    public static final ObjectType type = new ObjectType(StringCatalogTheta.resolveKey(10456), null, null, 6, null);
}
