package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;

public abstract class ObjectTypeAuxiliary {
    public static final ButtonData Companion = new ButtonData(null);

    /**
     * Mask 6 means both null arguments are replaced by defaults.
     */
    public static final ObjectType type = new ObjectType(StringTable2.decodeLabel(13586), null, null, 6, null);
}
