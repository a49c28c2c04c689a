// Stand-in for the user authentication data of the MSL (message security layer) core library, which no registry serves.
package app.msl.tokens;

/** How the user of a message authenticates. */
public class AuthData {
}
