package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;

public abstract class PlainObjectTypeFourteenth {
    public static final PlainObjectTypeFourteenthCompanion Companion = new PlainObjectTypeFourteenthCompanion(null);
    /**
     * Mask 6 defaults keyFields and implements; the type has only a name.
     */
    public static final ObjectType type = new ObjectType(StringTable4.decodeChunk3(7299), null, null, 6, null);
}
