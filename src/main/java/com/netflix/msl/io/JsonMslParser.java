package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.ArrayNode;
import codec.MslInput;
import msl.MslKey;
import app.data.DataBuilder;

/*
 * Parser that reads MSL arrays and objects from a JSON token stream.
 */
public final class JsonMslParser implements AutoCloseable {
	/** Recursion limit for arrays and objects. */
	private static final int MAX_DEPTH = 16;
	/** Entry limit for array and object length. */
	private static final int MAX_ENTRIES = 32;
	/** Name string length limit. */
	private static final int MAX_NAME_LENGTH = 64;
	
	public static char[] keyTable;
	static String invalidDepthMessage;
	static String unexpectedTokenMessage;
	static String nullTokenMessage;
	static String missingTokenMessage;
	static String tokenSuffix;
	static String ioErrorMessage;
	static String badFloatMessage;
	static String integerTypeMessage;
	static String expectedArrayMessage;
	static String arrayDepthMessage;
	static String tooManyEntriesMessage;
	static String expectedObjectMessage;
	static String objectDepthMessage;
	static String expectedFieldMessage;
	static String nameTooLongMessage;
	static String nameLengthMessage;
	static String nameReadMessage;
	static String invalidStructureMessage;
	static { initStrings(false); }

	/**
	 * Initialize string messages.
	 * 
	 * @param force true to re-intialize strings that have already been initialized.
	 */
	public static void initStrings(final boolean force) {
		if (force) initStrings(false);
		
		invalidDepthMessage = decrypt("");
		unexpectedTokenMessage = decrypt("");
		nullTokenMessage = decrypt("");
		missingTokenMessage = decrypt("");
		tokenSuffix = decrypt("");
		ioErrorMessage = decrypt("");
		arrayDepthMessage = decrypt("");
		expectedArrayMessage = decrypt("");
		integerTypeMessage = decrypt("");
		badFloatMessage = decrypt("");
		tooManyEntriesMessage = decrypt("");
		expectedObjectMessage = decrypt("");
		objectDepthMessage = decrypt("");
		expectedFieldMessage = decrypt("");
		nameTooLongMessage = decrypt("");
		nameLengthMessage = decrypt("");
		nameReadMessage = decrypt("");
		invalidStructureMessage = decrypt("");
	}
	
	/**
	 * Returns a decrypted string.
	 * 
	 * @param crypt the encrypted string.
	 * @return the decrypted string.
	 */
	public static String decrypt(final String crypt) {
		if (keyTable == null) {
			keyTable = new char[32767];
			int val = 3;
			for (int i = 0; i < keyTable.length; ++i) {
				val = ((val + (val ^ i) + 118) % 63);
				keyTable[i] = (char)val;
			}
		}
		
		final char[] clear = new char[crypt.length()];
		final char[] text = crypt.toCharArray();
		for (int index = 0; index < crypt.length(); ++index)
			clear[index] += text[index] ^ keyTable[index];
		return new String(clear);
	}
	
	public final MslInput source;

	/**
	 * <p>Create a new input parser for the source and advance to its first
	 * token.</p>
	 * 
	 * @param parser the data source.
	 * @throws MslEncoderParseException if the first token cannot be read.
	 */
	public JsonMslParser(final AbstractMslReader parser) throws MslEncoderParseException {
		this.source = parser;
		advance();
	}
	
	/**
	 * Get the next JSON value as an arrays or lists recursively as needed. The
	 * point at which the token stream is at when this function is called
	 * determines what is returned.
	 * @param depth the current recursion depth.
	 * @return next value, whether it is an array, list or other value.
	 */
	public final Object readValue(final int depth) throws MslEncoderParseException {
		JsonToken t = ((AbstractMslReader) source).getParser().currentToken();
		if (t == null)
			throw new MslEncoderParseException(nullTokenMessage + ((AbstractMslReader) source).serialize());
		if(t == JsonToken.START_OBJECT) {
			return readObject(depth + 1);
		} else if (t == JsonToken.START_ARRAY) {
			// Since we're reading a JSON array, values will be put in
			// a list. If there is a token following the array token,
			// read values until we reach the terminating END_ARRAY.
			final int newDepth = depth + 1;
			if (newDepth > MAX_DEPTH)
				throw new MslEncoderParseException(arrayDepthMessage + ((AbstractMslReader) source).serialize());

			// The current token must open an array.
			final AbstractMslReader reader = (AbstractMslReader) source;
			if (reader.getParser().currentToken() != JsonToken.START_ARRAY)
				throw new MslEncoderParseException(expectedArrayMessage + reader.serialize());
			
			checkDepth();
			int entries = 0;
			
			final List<Object> list = new ArrayList<Object>();
			while(((AbstractMslReader) source).nextToken() != JsonToken.END_ARRAY) {
				if (++entries > MAX_ENTRIES)
					throw new MslEncoderParseException(tooManyEntriesMessage + ((AbstractMslReader) source).serialize());
				
				final Object obj = readValue(newDepth);
				
				list.add(obj);
			}
			
			// Return the list we read as an array.
			try {
				return new ArrayNode(list);
			} catch (final IllegalArgumentException e) {
				throw new MslEncoderParseException(invalidStructureMessage);
			}
		} else {
			final AbstractMslReader parser = (AbstractMslReader) source;
			final JsonToken token = parser.getParser().currentToken();
			if (token == null)
				throw new MslEncoderParseException(missingTokenMessage + parser.serialize());
			try {
				switch(token) {
				case VALUE_STRING:
					return parser.readText();
				case VALUE_EMBEDDED_OBJECT:
					return parser.readEmbeddedObject();
				case VALUE_NUMBER_INT:
					final JsonParser.NumberType intType = parser.getParser().getNumberType();
					if (intType == JsonParser.NumberType.INT) {
						return parser.getParser().getIntValue();
					} else if (intType == JsonParser.NumberType.LONG) {
						return parser.getParser().getLongValue();
					} else {
						throw new MslEncoderParseException(integerTypeMessage + parser.serialize());
					}
				case VALUE_NUMBER_FLOAT:
					final JsonParser.NumberType doubleType = parser.getParser().getNumberType();
					if (doubleType == JsonParser.NumberType.DOUBLE) {
						return parser.getParser().getDoubleValue();
					} else if (doubleType == JsonParser.NumberType.FLOAT) {
						return parser.getParser().getFloatValue();
					} else {
						throw new MslEncoderParseException(badFloatMessage + parser.serialize());
					}
				case VALUE_NULL:
					return null;
				case VALUE_TRUE:
				case VALUE_FALSE:
					return parser.getParser().getBooleanValue();
				case NOT_AVAILABLE:
				default:
					throw new MslEncoderParseException(unexpectedTokenMessage + token.name() + tokenSuffix + parser.serialize());
				}
			} catch (final IOException e) {
				throw new MslEncoderParseException(ioErrorMessage + parser.serialize(), e);
			}
		}
	}

	/**
	 * Read the next JSON object.
	 * @param depth the current recursion depth.
	 * @return JSON object.
	 */
	public final DataBuilder readObject(final int depth) throws MslEncoderParseException {
		if (depth > MAX_DEPTH)
			throw new MslEncoderParseException(objectDepthMessage + ((AbstractMslReader) source).serialize());

		// The current token must open an object.
		final AbstractMslReader reader = (AbstractMslReader) source;
		if(reader.getParser().currentToken() != JsonToken.START_OBJECT)
			throw new MslEncoderParseException(expectedObjectMessage + reader.serialize());

		checkDepth();
		int entries = 0;
		
		// Since we're reading a JSON object, we will be putting names and values
		// into a map. The name is the key, the associated value is the value.
		final Map<Object,Object> map = new HashMap<Object,Object>();
		while(reader.nextToken() != JsonToken.END_OBJECT) {
			if (++entries > MAX_ENTRIES)
				throw new MslEncoderParseException(tooManyEntriesMessage + reader.serialize());

			// Each object element should start with an object property name (i.e. a field
			// name). If it's anything else, throw an exception.
			if (reader.getParser().currentToken() != JsonToken.FIELD_NAME)
				throw new MslEncoderParseException(expectedFieldMessage + reader.serialize());
			
			// Recover the field name, limiting its length.
			final int length;
			try { length = reader.getParser().getTextLength(); }
			catch (final IOException e) {
				throw new MslEncoderParseException(nameLengthMessage, e);
			}
			if (length > MAX_NAME_LENGTH)
				throw new MslEncoderParseException(nameTooLongMessage + reader.serialize());
			final String fieldName;
			try { fieldName = reader.getParser().getCurrentName(); }
			catch (final IOException e) {
				throw new MslEncoderParseException(nameReadMessage + reader.serialize(), e);
			}
			Object nameObj = fieldName;
			
			// If the field name is numeric, replace it with the textual name.
			String textualKeyName = null;
			if (fieldName != null && fieldName.length() != 0) {
				boolean numeric = true;
				for (int i = 0; i < fieldName.length(); ++i) {
					if (!Character.isDigit(fieldName.charAt(i))) {
						numeric = false;
						break;
					}
				}
				if (numeric) {
					Integer code = null;
					try {
						code = Integer.parseInt(fieldName);
					} catch (final NumberFormatException e) {
						// Too large to be a key code; keep the name as it is.
					}
					if (code != null) {
						final MslKey key = (MslKey) MslKey.byCode.get(code);
						if (key != null)
							textualKeyName = key.name();
					}
				}
			}
			if (textualKeyName != null)
				nameObj = textualKeyName;
			
			// Advance to the field value.
			reader.nextToken();
			
			// Read values and put them in a map with this name.
			map.put(nameObj, readValue(depth));
		}
		try {
			return new DataBuilder(map);
		} catch (final IllegalArgumentException e) {
			throw new MslEncoderParseException(invalidStructureMessage);
		}
	}
	
	/**
	 * Advance to the next token in the stream.
	 * 
	 * @throws MslEncoderParseException if the next token cannot be retrieved,
	 */
	public final void advance() throws MslEncoderParseException {
		((AbstractMslReader) source).nextToken();
	}
	
	/**
	 * Closes the parser.
	 */
	@Override
	public final void close() throws MslEncoderParseException {
		((AbstractMslReader) source).close();
	}
	
	/**
	 * <p>Check reader recursion depth to ensure there are not too many elements to read.</p>
	 * 
	 * @throws MslEncoderParseException if there are too many elements to read.
	 */
	public final void checkDepth() throws MslEncoderParseException {
		final int depth = source.getExpectedLength();
		if (depth == Integer.MIN_VALUE)
			throw new MslEncoderParseException(invalidDepthMessage + ((AbstractMslReader) source).serialize());
		if (depth > MAX_ENTRIES)
			throw new MslEncoderParseException(tooManyEntriesMessage + ((AbstractMslReader) source).serialize());
	}
}
