package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;

import unnamed.StringPoolGamma;

public abstract class FailureObjectType {
    public static final Companion Companion = new Companion();
    /**
     * No response adapter or selection reads this type, so its name is a look-up of its own
     * (7425 is the validation error's).
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.decode(20266), Collections.emptyList(), Collections.emptyList());

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public ObjectType getType() {
            return type;
        }
    }
}
