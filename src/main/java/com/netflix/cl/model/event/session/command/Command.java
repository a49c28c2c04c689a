/*
 * Abstract base for session commands, whose constructor adds one context type fetched from a
 * string class by index.
 */
package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.event.session.Session;

import unnamed.StringCatalogEpsilon;

public abstract class Command extends Session implements Exclusive
{
	public Command()
	{
		addContextType( StringCatalogEpsilon.resolve( 5211 ) );
	}

}
