/*
 * Creates one Apollo custom scalar descriptor during class initialization and exposes it through
 * the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringPoolEta;
import unnamed.StringTable5;

public abstract class CustomScalarDefA3 {
    public static final CustomScalarTypeHolder3 Companion = CustomScalarTypeHolder3.INSTANCE;
    public static final CustomScalarType type;

    static {
        String name = StringPoolEta.resolveString(10405);
        String className = StringTable5.decodeChunk3(1692);
        // Argument order matters: the schema name comes first, then the class name that the scalar
        // maps to.
        type = new CustomScalarType(name, className);
    }
}
