/*
 * Declares one Apollo ObjectType constant with a looked-up name and no key fields or interfaces;
 * Companion points at UpdatePrivacySettingError's INSTANCE.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ObjectTypeSingle {
    public static final UpdatePrivacySettingError Companion = UpdatePrivacySettingError.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable3.decodeLabel(13510), Collections.emptyList(), Collections.emptyList());
}
