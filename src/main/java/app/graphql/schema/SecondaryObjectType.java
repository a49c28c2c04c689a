/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringPoolKappa, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolKappa;
import java.util.Collections;

public abstract class SecondaryObjectType {
    public static final SecondaryObjectTypeCompanion Companion = SecondaryObjectTypeCompanion.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolKappa.decodeValue(9247), Collections.emptyList(), Collections.emptyList());
}
