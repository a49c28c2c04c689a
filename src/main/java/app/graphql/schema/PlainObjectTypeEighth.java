package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;

public abstract class PlainObjectTypeEighth {
    public static final PlainObjectTypeEighthCompanion Companion = new PlainObjectTypeEighthCompanion(null);
    /**
     * Name only; mask 6 defaults keyFields and the interface list.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.decodeString(12970), null, null, 6, null);
}
