/*
 * Holds one Apollo interface-type descriptor, built once when the class initializes, named by a
 * string lookup, with no key fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class CodedInterface {

    public static final CodedHolder CodedInterfaceCompanion = CodedHolder.INSTANCE;
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringTable10.decodeTitle(13293), Collections.emptyList(), Collections.emptyList());
    }
}
