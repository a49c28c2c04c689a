package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;

public abstract class ObjectTypeBare2 {
    public static final ObjectTypeBare2Companion Companion = new ObjectTypeBare2Companion(null);

    /**
     * TwoMemberUnionAlt also lists this type, and initializing that union forces this class to
     * initialize.
     */
    public static final ObjectType type = new ObjectType(StringTable1.decodeInterfaceName(7877), null, null, 6, null);
}
