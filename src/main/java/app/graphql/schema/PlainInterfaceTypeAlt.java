/*
 * Declares an interface type that has no key fields and implements no other interfaces. It is
 * created once, and its name is looked up by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class PlainInterfaceTypeAlt {
    public static final InterfaceTypeHolder4 Companion = InterfaceTypeHolder4.INSTANCE;
    public static final InterfaceType type = new InterfaceType(StringPoolTheta.lookupString(13062), Collections.emptyList(), Collections.emptyList());
}
