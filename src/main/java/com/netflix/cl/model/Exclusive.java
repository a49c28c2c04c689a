package com.netflix.cl.model;

/**
 * Marks a context or session of which the logger keeps one at a time: adding another of the
 * same class replaces the one before.
 */
public interface Exclusive {
}
