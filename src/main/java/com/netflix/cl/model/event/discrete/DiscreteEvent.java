/*
 * Abstract root of the discrete events. Its constructor registers one context type before any
 * subclass constructor adds its own, and the type getter reads index 0 of the inherited types
 * list.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.event.Event;

import unnamed.StringTable8;

public abstract class DiscreteEvent extends Event {

    public DiscreteEvent() {
        super();

        addContextType(StringTable8.decodeChunk1(4599));
    }
    
    public String getEventMostDerivedType() {
        return this.types.get(0);
    }
}
