package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;

public abstract class PlainObjectTypeTenth {
    public static final ObjectTypeHolder21 Companion = new ObjectTypeHolder21(null);
    /**
     * Mask 6 defaults keyFields and implements; only the name is given.
     */
    public static final ObjectType type = new ObjectType(StringTable5.getString(13106), null, null, 6, null);
}
