package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;

public abstract class PlainObjectTypeEight {
    public static final PinotMultiRowType Companion = new PinotMultiRowType(null);
    /**
     * No interfaces or key fields are given, because mask 6 defaults both.
     */
    public static final ObjectType objectType = new ObjectType(StringTable11.decodeValue(7887), null, null, 6, null);
}
