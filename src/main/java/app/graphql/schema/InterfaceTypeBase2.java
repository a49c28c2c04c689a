/*
 * Provides one Apollo InterfaceType constant, built at class load from a looked-up name, with
 * empty key-field and parent-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class InterfaceTypeBase2 {
    public static final InterfaceTypeHolder7 Companion = InterfaceTypeHolder7.INSTANCE;

    public static final InterfaceType type = new InterfaceType(StringCatalogLambda.decodeInterfaceName(13548), Collections.emptyList(), Collections.emptyList());
}
