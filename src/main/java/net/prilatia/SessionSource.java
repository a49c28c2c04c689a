package net.prilatia;

/** Gives the session a check looks at, or null when there is none. */
public interface SessionSource {
    Object current();
}
