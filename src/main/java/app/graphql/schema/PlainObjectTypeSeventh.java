package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;

public abstract class PlainObjectTypeSeventh {
    public static final ObjectTypeHolder20 Companion = new ObjectTypeHolder20(null);
    /**
     * Mask 6 (binary 110) defaults keyFields and implements.
     */
    public static final ObjectType type = new ObjectType(StringTable4.lookupString(9242), null, null, 6, null);
}
