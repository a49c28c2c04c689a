package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;

public abstract class ObjectTypeSingle {
    public static final UpdatePrivacySettingError Companion = new UpdatePrivacySettingError(null);

    /**
     * With mask 6, both null arguments fall back to their defaults rather than staying null.
     */
    public static final ObjectType type = new ObjectType(StringTable3.decodeLabel(13510), null, null, 6, null);
}
