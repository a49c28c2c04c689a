// Stand-in for the remote end (URL) type of the MSL (message security layer) core library, which no registry serves.
package app.msl.handshake;

/** Where a message of the layer is sent. */
public interface Handshake {
}
