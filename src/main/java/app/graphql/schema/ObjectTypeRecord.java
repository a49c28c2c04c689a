package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable7;

public abstract class ObjectTypeRecord {
    public static final ObjectTypeRecordCompanion Companion = new ObjectTypeRecordCompanion(null);

    /**
     * EightMemberUnionType lists this type, so its initialization triggers this class.
     */
    public static final ObjectType type = new ObjectType(StringTable7.decodeTypeName(13605), null, null, 6, null);
}
