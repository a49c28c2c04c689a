/*
 * Declares a GraphQL interface as a single Apollo InterfaceType with a looked-up name and empty
 * lists for key fields and parents.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class InterfaceTypeRecord {
    public static final InterfaceTypeHolder22 Companion = InterfaceTypeHolder22.INSTANCE;

    public static final InterfaceType type = new InterfaceType(StringPoolGamma.decodeLabel(13565), Collections.emptyList(), Collections.emptyList());
}
