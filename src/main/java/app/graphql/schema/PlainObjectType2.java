package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;

public abstract class PlainObjectType2 {

    public static final Handle Companion = new Handle(null);
    public static final ObjectType objectType;

    static {
        // Mask 6 = 2 + 4, so key fields and interfaces are both defaulted.
        objectType = new ObjectType(StringTable11.decodeName(8125), null, null, 6, null);
    }
}
