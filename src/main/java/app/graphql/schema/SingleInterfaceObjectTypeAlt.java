/*
 * Builds one Apollo object-type descriptor during class initialization with a looked-up name and
 * no key fields. Its only interface comes from IdentifiableInterface's companion, whose access
 * first runs that class's static initializer.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class SingleInterfaceObjectTypeAlt {

    public static final SingleInterfaceHolderAlt Companion = SingleInterfaceHolderAlt.INSTANCE;
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(IdentifiableInterface.Companion.getInterfaceType());
        objectType = new ObjectType(StringCatalogEpsilon.decodeTitle(8523), Collections.emptyList(), interfaces);
    }
}
