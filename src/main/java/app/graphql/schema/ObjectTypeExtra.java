package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;

public abstract class ObjectTypeExtra {
    public static final ObjectTypeExtraCompanion Companion = new ObjectTypeExtraCompanion(null);

    /**
     * Built once per class load. Mask 6 defaults key fields and interfaces.
     */
    public static final ObjectType type = new ObjectType(StringPoolTheta.decodeInterfaceName(13596), null, null, 6, null);
}
