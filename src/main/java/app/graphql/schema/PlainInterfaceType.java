package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;

public abstract class PlainInterfaceType {
    public static final InterfaceTypeHolder3 Companion = new InterfaceTypeHolder3(null);
    /**
     * The trailing 6 is the default-argument mask; binary 110 defaults keyFields and implements.
     */
    public static final InterfaceType type = new InterfaceType(StringCatalogAlpha.decodeString(12716), null, null, 6, null);
}
