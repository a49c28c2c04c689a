/*
 * Reads CBOR through a Jackson CBORParser created from a byte array or a stream by the shared
 * CborFactory. It overrides the base defaults to report the container length from the current
 * parsing context and to require the self-describe tag at the start of the input.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.dataformat.cbor.CBORParser;
import com.fasterxml.jackson.dataformat.cbor.CBORReadContext;
import com.netflix.msl.MslInternalException;

import java.io.IOException;
import java.io.InputStream;

import codec.CborFactory;

public final class CborMslReader extends AbstractMslReader {

    public final CBORParser cborParser;

    static String msgParseFailed;
    static String msgNoParsingContext;
    static String msgUnexpectedTag;

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }
        msgNoParsingContext = JsonMslParser.decrypt("");
        msgParseFailed = JsonMslParser.decrypt("");
        msgUnexpectedTag = JsonMslParser.decrypt("");
    }

    static {
        initStrings(false);
    }

    /**
     * Parser creation failures become MslEncoderParseException with msgParseFailed, and the
     * IOException is kept as the cause.
     */
    public CborMslReader(final byte[] data) throws MslEncoderParseException {
        try {
            this.cborParser = CborFactory.getInstance().createParser(data);
        } catch (final IOException e) {
            throw new MslEncoderParseException(msgParseFailed, e);
        }
    }

    public CborMslReader(final InputStream inputStream) throws MslEncoderParseException {
        try {
            this.cborParser = CborFactory.getInstance().createParser(inputStream);
        } catch (final IOException e) {
            throw new MslEncoderParseException(msgParseFailed, e);
        }
    }

    @Override
    public int getExpectedLength() {
        // The context describes the array or map the parser is currently inside.
        final CBORReadContext context = cborParser.getParsingContext();

        if (context == null) {
            // A missing context is treated as an internal error, not a parse error.
            throw new MslInternalException(msgNoParsingContext);
        }

        final int length = context.getExpectedLength();

        // CBOR containers of indefinite length report a negative length, which is mapped to
        // Integer.MIN_VALUE so callers can tell it apart from the base class's -1.
        return (length >= 0) ? length : Integer.MIN_VALUE;
    }

    // 55799 is the CBOR self-describe tag.
    @Override
    public void validateHeader() throws MslEncoderParseException {
        // The tag belongs to the current token, so the parser must already be on the first value
        // when this is called.
        final int tag = cborParser.getCurrentTag();
        if (tag != 55799) {
            throw new MslEncoderParseException(msgUnexpectedTag + serialize());
        }
    }

    @Override
    public final JsonParser getParser() {
        return cborParser;
    }

}
