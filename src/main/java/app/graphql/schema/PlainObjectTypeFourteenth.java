/*
 * Declares an object type with empty key-field and interface lists. It is created once, when the
 * class initializes, and its name is decoded from a string table by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class PlainObjectTypeFourteenth {
    public static final PlainObjectTypeFourteenthCompanion Companion = PlainObjectTypeFourteenthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable4.decodeChunk3(7299), Collections.emptyList(), Collections.emptyList());
}
