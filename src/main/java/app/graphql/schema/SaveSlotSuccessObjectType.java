package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;

import unnamed.StringCatalogGamma;

public abstract class SaveSlotSuccessObjectType {
    public static final Companion Companion = new Companion();
    /**
     * The name is the one the response adapters match __typename against.
     */
    public static final ObjectType type = new ObjectType(StringCatalogGamma.lookup(7750), Collections.emptyList(), Collections.emptyList());
    public static final ObjectType objectType = type;

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public ObjectType getType() {
            return type;
        }
    }
}
