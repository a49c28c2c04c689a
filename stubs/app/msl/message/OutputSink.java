// Stand-in for the message output stream of the MSL (message security layer) core library, which no registry serves.
package app.msl.message;

import java.io.OutputStream;

/** The stream a message's payload is written to. */
public abstract class OutputSink extends OutputStream {
}
