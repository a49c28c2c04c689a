package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;

public abstract class PlainObjectTypeTwo {
    public static final PlainObjectTypeTwoHolder Companion = new PlainObjectTypeTwoHolder(null);
    /**
     * 6 = 2 + 4, so keyFields and implements take their defaults.
     */
    public static final ObjectType objectType = new ObjectType(StringTable1.decodeLabel(13371), null, null, 6, null);
}
