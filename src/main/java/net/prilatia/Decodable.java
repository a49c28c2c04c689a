package net.prilatia;

/** Marks the string decoder a {@link SourceCheck} is given. */
public interface Decodable {
}
