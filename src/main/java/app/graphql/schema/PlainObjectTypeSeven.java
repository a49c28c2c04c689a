package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;

public abstract class PlainObjectTypeSeven {
    public static final PlainObjectTypeSevenHolder Companion = new PlainObjectTypeSevenHolder(null);
    /**
     * A failing name lookup surfaces as ExceptionInInitializerError when this class is first
     * initialized.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogZeta.decodeValue(12154), null, null, 6, null);
}
