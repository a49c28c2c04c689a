// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.exchange;

/** A key-exchange scheme of the layer; the stand-in exchanges no keys. */
public class KeyExchange {
}
