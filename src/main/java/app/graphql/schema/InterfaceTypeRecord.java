package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolGamma;

public abstract class InterfaceTypeRecord {
    public static final InterfaceTypeRecordCompanion Companion = new InterfaceTypeRecordCompanion(null);

    /**
     * Mask 6 leaves this interface's key fields and parent interfaces at their defaults.
     */
    public static final InterfaceType type = new InterfaceType(StringPoolGamma.decodeLabel(13565), null, null, 6, null);
}
