/*
 * Holds a single Apollo InterfaceType, created when the class initializes. Its name is resolved
 * from StringCatalogNu, and it lists no key fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class BaseInterfaceType {
    public static final BaseInterfaceTypeHolder Companion = BaseInterfaceTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogNu.decodeName(13460), Collections.emptyList(), Collections.emptyList());
}
