// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type the project names but never builds; there is no real key exchange behind it.
package com.netflix.msl;

public class EsnMigrationFailedException extends Exception {}
