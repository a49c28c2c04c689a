// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package messages;

/** Watches the headers of the messages the layer sends and receives (for debugging). */
public interface KeyRequestData {
}
