package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;

public abstract class ObjectTypeNode {
    public static final LabelAdapter Companion = new LabelAdapter(null);

    /**
     * Built once at class initialization. Mask 6 defaults key fields and interfaces.
     */
    public static final ObjectType type = new ObjectType(StringTable11.decodeLabel(12928), null, null, 6, null);
}
