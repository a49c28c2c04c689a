/*
 * Reads JSON through a Jackson JsonParser from the shared JsonFactoryProvider, with single-quoted
 * strings allowed. Text values are returned wrapped in TextValue rather than as plain strings.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.InputStream;

import codec.JsonFactoryProvider;
import codec.TextValue;

public final class JsonMslReader extends AbstractMslReader {

    static String msgParseFailed;

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }
        msgParseFailed = JsonMslParser.decrypt("");
    }

    static {
        initStrings(false);
    }

    public final JsonParser jsonParser;

    public JsonMslReader(final byte[] data) throws MslEncoderParseException {
        try {
            this.jsonParser = JsonFactoryProvider.getInstance().createParser(data);
            // Lets field names and string values use single quotes as well as double quotes; both
            // constructors set this so the two input forms parse alike.
            jsonParser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            throw new MslEncoderParseException(msgParseFailed, e);
        }
    }

    public JsonMslReader(final InputStream inputStream) throws MslEncoderParseException {
        try {
            this.jsonParser = JsonFactoryProvider.getInstance().createParser(inputStream);
            jsonParser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            throw new MslEncoderParseException(msgParseFailed, e);
        }
    }

    @Override
    public final Object readText() throws IOException {
        return new TextValue(jsonParser.getText());
    }

    @Override
    public final JsonParser getParser() {
        return jsonParser;
    }

}
