/*
 * Holds a single Apollo custom scalar descriptor, built in the static initializer from two strings
 * resolved by numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringTable1;
import unnamed.StringTable12;

public abstract class CustomScalarDefC3 {
    public static final CustomScalarTypeProvider Companion = CustomScalarTypeProvider.INSTANCE;
    public static final CustomScalarType type;

    static {
        String name = StringTable1.decodeChunk3(10402);
        String className = StringTable12.decodeString(1501);
        // The first string is the scalar's schema name and the second is the class name it maps
        // to.
        type = new CustomScalarType(name, className);
    }
}
