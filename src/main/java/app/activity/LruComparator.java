/*
 * An empty final class that implements CacheInputStream and adds no members.
 */
package app.activity;

public final class LruComparator implements CacheInputStream {
}
