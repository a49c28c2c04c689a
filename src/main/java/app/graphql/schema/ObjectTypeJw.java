package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;

public abstract class ObjectTypeJw {
    public static final PinotObjectTypeHolderIw Companion = new PinotObjectTypeHolderIw(null);
    /**
     * Plain object type with no interfaces; mask 6 applies both defaults.
     */
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeChunk1(13252), null, null, 6, null);
}
