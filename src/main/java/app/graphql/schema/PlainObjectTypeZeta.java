package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;

public abstract class PlainObjectTypeZeta {

    public static final ObjectTypeHolderD Companion = new ObjectTypeHolderD(null);
    public static final ObjectType objectType;

    static {
        // A plain object type: mask 6 defaults key fields and interfaces.
        objectType = new ObjectType(StringTable12.decodeChunk3(7457), null, null, 6, null);
    }
}
