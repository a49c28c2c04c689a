// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package u4;

import java.util.Random;

/** The MSL context as a crypto context asks it: its random source. */
public interface k_2 {
    Random getRandom();
}
