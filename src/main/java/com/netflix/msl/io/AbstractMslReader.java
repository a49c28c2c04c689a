/*
 * Base for readers that pull tokens from a Jackson JsonParser supplied by the subclass through
 * getParser. Every operation goes through that parser, and IOExceptions are wrapped in
 * MslEncoderParseException whose message includes a hex dump of the bytes near the current
 * position, produced by serialize. The defaults for getExpectedLength and validateHeader are meant
 * to be overridden by formats that have lengths or headers.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;

import codec.MslInput;

public abstract class AbstractMslReader implements AutoCloseable, MslInput {

    public static final char[] hexDigits = JsonMslParser.decrypt("").toCharArray();

    @Override
    public int getExpectedLength() {
        // -1 means no expected length is known.
        return -1;
    }

    @Override
    public void validateHeader() throws MslEncoderParseException {
    }

    // Hex dump of up to 256 bytes of the source following the current parser position.
    public final String serialize() {
        try {
            final JsonParser jsonParser = getParser();
            final JsonLocation loc = jsonParser.getCurrentLocation();
            final Object obj = loc.getSourceRef();
            // Only byte-array input keeps its bytes as the source reference, so a reader built on
            // a stream gets null here.
            if (!(obj instanceof byte[])) {
                return null;
            }

            final byte[] bytes = (byte[]) obj;

            final int charOffset = new Long(loc.getByteOffset()).intValue();
            final int end = 256;
            // Takes at most 256 bytes and stops one byte short of the end. For example, offset 10
            // in a 100-byte array gives min(89, 256) = 89 bytes, and an offset at or past the last
            // byte gives a negative length and null.
            int len = Math.min(bytes.length - charOffset - 1, end);
            if (len < 0) {
                return null;
            }

            final byte[] partial = Arrays.copyOfRange(bytes, charOffset, charOffset + len);

            final char[] hex = new char[2 * partial.length];
            for (int i = 0; i < partial.length; i++) {
                // Masking with 0xFF turns a signed byte into 0 to 255, so both nibble indexes fall
                // in 0 to 15; hexDigits needs at least 16 entries.
                final int b = partial[i] & 0xFF;
                hex[2 * i] = hexDigits[b >>> 4];
                hex[2 * i + 1] = hexDigits[b & 0x0f];
            }

            return new String(hex);
        } catch (final Exception e) {
            return "";
        }
    }

    @Override
    public final void close() throws MslEncoderParseException {
        try {
            getParser().close();

        } catch (final IOException e) {
            throw new MslEncoderParseException(JsonMslParser.decrypt(""), e);
        }
    }

    public final Object readEmbeddedObject() throws MslEncoderParseException {
        final JsonToken currentToken = getParser().currentToken();

        // Must be called while the parser sits on an embedded-object token; otherwise the error
        // names the actual token and adds the hex dump.
        if (currentToken != JsonToken.VALUE_EMBEDDED_OBJECT) {
            throw new MslEncoderParseException(JsonMslParser.decrypt("") + currentToken.name() + JsonMslParser.decrypt("") + serialize());
        }

        try {
            return getParser().getEmbeddedObject();
        } catch (final IOException e) {
            throw new MslEncoderParseException(JsonMslParser.decrypt("") + serialize(), e);
        }

    }

    public abstract JsonParser getParser();

    public Object readText() throws IOException {
        return getParser().getText();

    }

    /**
     * Advances the shared parser, so every later call sees the new current token.
     */
    public final JsonToken nextToken() throws MslEncoderParseException {
        try {
            return getParser().nextToken();
        } catch (final IOException e) {
            throw new MslEncoderParseException(JsonMslParser.decrypt("") + serialize(), e);
        }
    }

}
