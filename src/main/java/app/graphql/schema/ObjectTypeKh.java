package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;

public abstract class ObjectTypeKh {
    public static final PinotObjectTypeHolderJh Companion = new PinotObjectTypeHolderJh(null);
    /**
     * Object type without interfaces; the nulls are replaced by the constructor's defaults.
     */
    public static final ObjectType type = new ObjectType(StringCatalogDelta.decodeChunk4(10461), null, null, 6, null);
}
