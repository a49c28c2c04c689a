package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;

public abstract class PlainObjectTypeTen {
    public static final Entity Companion = new Entity(null);
    /**
     * Member of UnionTypeOne. Initializing that union triggers this class's initialization if it
     * has not yet run.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogZeta.decodeText(7418), null, null, 6, null);
}
