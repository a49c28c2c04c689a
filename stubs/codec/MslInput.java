// Stand-in for the token reader interface of the MSL (message security layer) core library, which no registry serves.
package codec;

import com.netflix.msl.io.MslEncoderParseException;

/** A source of encoded tokens: the announced length of the current array or object, and a header check. */
public interface MslInput {
    int getExpectedLength();

    void validateHeader() throws MslEncoderParseException;
}
