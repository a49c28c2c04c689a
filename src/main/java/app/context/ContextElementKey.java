package app.context;

import com.apollographql.apollo3.api.ExecutionContext;

/** The key {@link ContextElement} is stored under in an execution context. */
public final class ContextElementKey implements ExecutionContext.Key<ContextElement> {
    public ContextElementKey(Object unused) {
    }
}
