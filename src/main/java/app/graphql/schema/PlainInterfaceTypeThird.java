package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable6;

public abstract class PlainInterfaceTypeThird {
    public static final MediaInterfaceType Companion = new MediaInterfaceType(null);
    /**
     * Listed by the five-interface type; mask 6 defaults the rest.
     */
    public static final InterfaceType type = new InterfaceType(StringTable6.decodeChunk3(13100), null, null, 6, null);
}
