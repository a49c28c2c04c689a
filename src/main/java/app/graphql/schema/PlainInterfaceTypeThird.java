/*
 * Declares an interface type that has no key fields and no parent interfaces. It is built once,
 * and its name is decoded from a string table by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class PlainInterfaceTypeThird {
    public static final MediaInterfaceType Companion = MediaInterfaceType.INSTANCE;
    public static final InterfaceType type = new InterfaceType(StringTable6.decodeChunk3(13100), Collections.emptyList(), Collections.emptyList());
}
