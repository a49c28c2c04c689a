/*
 * Holds a single Apollo InterfaceType, created when the class initializes. Its name is resolved
 * from StringTable8, and it has no key fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class InterfaceTypeBase {
    public static final InterfaceTypeBaseHolder Companion = InterfaceTypeBaseHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringTable8.decodeName(13540), Collections.emptyList(), Collections.emptyList());
}
