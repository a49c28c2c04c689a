/*
 * Declares a GraphQL interface as one Apollo InterfaceType constant with a looked-up name, no key
 * fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable2;
import java.util.Collections;

public abstract class InterfaceTypeAuxiliary {
    public static final InterfaceTypeHolder42 Companion = InterfaceTypeHolder42.INSTANCE;

    public static final InterfaceType type = new InterfaceType(StringTable2.decodeTypeName(13573), Collections.emptyList(), Collections.emptyList());
}
