/*
 * Turns outgoing message requests into nested DataBuilder views whose field names are static
 * strings decoded at class load by its own unscramble. writeToken is the entry point: it checks
 * the runtime type of the request and hands off to writeUserIdToken or writeMasterToken, and it
 * swallows any failure. Both writers add a key exchange section through writeException and turn
 * nested encodable parts into views with parseMessage. Parts are encoded as JSON through the
 * stored Compression context, which must be set before either writer runs. Timestamps in seconds
 * are multiplied by 1000 to build Date values.
 */
package app.msl.codec;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Set;

import app.msl.envelope.AbstractEnvelope;

import json.ArrayNode;
import app.data.DataBuilder;
import json.JsonReader2;

import app.exchange.KeyExchange;

import app.encoding.Compression;
import app.encoding.DefaultCompression;
import app.encoding.Encodable;
import app.encoding.Flag;

import keyexchange.RequestParams;
import keyexchange.ResponseParams;

import messages.ActionRequest;
import messages.Defaults;
import messages.KeyRequestData;
import messages.RequestBase;
import messages.UserIdTokenRequest;

import app.account.AccountSession;
import app.account.AccountToken;
import tokens.ServiceToken;

/**
 * Builds a structured data view of message headers, including their
 * tokens and key exchange data.
 */
public final class MslMessageCodec implements KeyRequestData {
    static String keyActionName;
    static String keyCharset;
    static String keyCode;
    static String keyCreationTime;
    static String keyDestination;
    static String keyDuration;
    static String keyEmptyFlag;
    static String keyEncrypted;
    static String keyEncryptionKeyId;
    static String keyErrorMessage;
    static String keyExpires;
    static String keyFailureCode;
    static String keyFlag;
    static String keyHasData;
    static String keyHasUserKey;
    static String keyIdentity;
    static String keyIdentityName;
    static String keyIsDefault;
    static String keyMessageId;
    static String keyMasterRecord;
    static String keyIsRenewable;
    static String keyIsSelf;
    static String keyKeyData;
    static String keyKeyName;
    static String keyMasterSerial;
    static String keyMasterToken;
    /**
     * This table is separate from the one in MslCryptoWrapper and is built with a different
     * constant, so the same input decodes differently in each class.
     */
    public static char[] keyTable;
    static String keyMasterTokenSerial;
    static String keyPayloadName;
    static String keyPayloadData;
    static String keyPeerRequests;
    static String keyPeerUser;
    static String keyRenewWindow;
    static String keyReplyDetail;
    static String keyRequestType;
    static String keySequenceNumber;
    static String keyTimestamp;
    static String keyUnbounded;
    static String keyUserAuthData;
    static String keyUserAuths;
    static String keyVersion;
    /**
     * Passed to every toBytes and getAuthData call so nested parts are encoded with the same
     * compression settings.
     */
    public final Compression context;

    static {
        initStrings(false);
    }

    public MslMessageCodec(DefaultCompression ctx) {
        this.context = ctx;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        keyIdentity = unscramble("");
        keyMasterTokenSerial = unscramble("");
        keyPeerRequests = unscramble("");
        keyPayloadName = unscramble("");
        keyCreationTime = unscramble("");
        keyPeerUser = unscramble("");
        keyEncrypted = unscramble("");
        keyIsRenewable = unscramble("");
        keyRenewWindow = unscramble("");
        keyDestination = unscramble("");
        keyCode = unscramble("");
        keyFlag = unscramble("");
        keyHasData = unscramble("");
        keyRequestType = unscramble("");
        keyIdentityName = unscramble("");
        keyMasterSerial = unscramble("");
        keyUserAuths = unscramble("");
        keyKeyData = unscramble("");
        keyDuration = unscramble("");
        keyKeyName = unscramble("");
        keyIsDefault = unscramble("");
        keyUserAuthData = unscramble("");
        keyEmptyFlag = unscramble("");
        keyPayloadData = unscramble("");
        keyVersion = unscramble("");
        keyMessageId = unscramble("");
        keyActionName = unscramble("");
        keyReplyDetail = unscramble("");
        keyFailureCode = unscramble("");
        keyUnbounded = unscramble("");
        keyIsSelf = unscramble("");
        keyTimestamp = unscramble("");
        keyCharset = unscramble("");
        keyMasterRecord = unscramble("");
        keyErrorMessage = unscramble("");
        keyEncryptionKeyId = unscramble("");
        keyExpires = unscramble("");
        keySequenceNumber = unscramble("");
        keyHasUserKey = unscramble("");
        keyMasterToken = unscramble("");
    }

    /**
     * Encodes the part as JSON bytes, decodes them with the charset named by keyCharset, and
     * parses the text into a new view. An unknown charset name would make Charset.forName throw.
     */
    public static DataBuilder parseMessage(Encodable encodable, Compression ctx) throws MslEncoderException {
        byte[] encodedPayload = encodable.toBytes(ctx, Flag.JSON);
        Charset charset = Charset.forName(keyCharset);
        return new DataBuilder(new JsonReader2(new String(encodedPayload, charset)));
    }

    /**
     * Works like MslCryptoWrapper.unscramble, but on this class's own lazily built table.
     */
    public static String unscramble(String str) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int prev = 3;
            for (int i = 0; i < 32767; i++) {
                prev = ((prev + (i ^ prev) + 104) % 63);
                keyTable[i] = (char) prev;
            }
        }
        char[] encrypted = str.toCharArray();
        char[] decrypted = new char[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            decrypted[i] = (char) (decrypted[i] + (encrypted[i] ^ keyTable[i]));
        }
        return new String(decrypted);
    }

    /**
     * DataBuilder.put takes the value first and the key second. A null key exchange adds nothing.
     * An encoding or crypto failure stores the error message under the same payload key in place
     * of the section.
     */
    public final void writeException(DataBuilder dataBuilder, KeyExchange keyExchange) {
        if (keyExchange == null) {
            return;
        }
        try {
            DataBuilder payload = new DataBuilder();
            // The section holds the scheme name, the identity and the JSON-encoded auth data.
            payload.put((Object) keyExchange.scheme.name, keyIdentity);
            payload.put((Object) keyExchange.getIdentity(), keyIdentityName);
            payload.put(keyExchange.getAuthData(this.context, Flag.JSON), keyPayloadData);
            dataBuilder.put(payload, keyPayloadName);
        } catch (MslCryptoException | MslEncoderException th) {
            dataBuilder.put((Object) keyErrorMessage, keyPayloadName);
        }
    }

    public final void writeMasterToken(String str, ActionRequest actionRequest) {
        DataBuilder dataBuilder = new DataBuilder();
        dataBuilder.put((Object) actionRequest.actionName, keyActionName);
        dataBuilder.put(new Integer(actionRequest.code), keyCode);
        dataBuilder.put(new Long(actionRequest.timestamp), keyTimestamp);
        dataBuilder.put(actionRequest.failureCode, keyFailureCode);
        dataBuilder.put((Object) actionRequest.requestType, keyRequestType);
        // renewWindow is in seconds; for example 60 becomes new Date(60000), and a null window is
        // stored as null.
        Date date = actionRequest.renewWindow != null ? new Date(actionRequest.renewWindow.longValue() * 1000L) : null;
        dataBuilder.put(date, keyRenewWindow);
        writeException(dataBuilder, actionRequest.keyExchange);
        dataBuilder.put((Object) str, keyDestination);
        dataBuilder.setFormat(4);
    }

    /**
     * Types other than these two are not written. Any throwable from either writer is caught here,
     * so callers never see a partial failure.
     */
    public final void writeToken(String str, RequestBase requestBase) {
        try {
            if (requestBase instanceof UserIdTokenRequest) {
                writeUserIdToken(str, (UserIdTokenRequest) requestBase);
            } else if (requestBase instanceof ActionRequest) {
                writeMasterToken(str, (ActionRequest) requestBase);
            } else {
                requestBase.getClass().toString();
            }
        } catch (Throwable th) {
            // Failures while building the view are ignored.
        }
    }

    /**
     * Optional parts, such as the session, envelope, identity, defaults and parameter sets, are
     * skipped when null. The service token set is iterated without a null check, so it must be
     * non-null. When the session is null, the key exchange is dereferenced on the user key line,
     * so it must be non-null too. Otherwise the exception ends the method, and writeToken catches
     * it.
     */
    public final void writeUserIdToken(String str, UserIdTokenRequest userIdTokenRequest) throws MslEncoderException {
        DataBuilder dataBuilder = new DataBuilder();
        writeException(dataBuilder, userIdTokenRequest.keyExchange);
        AccountSession accountSession = userIdTokenRequest.accountSession;
        if (accountSession != null) {
            DataBuilder dataBuilder2 = new DataBuilder();
            dataBuilder2.put((Object) accountSession.identityName, keyIdentityName);
            dataBuilder2.put(accountSession.serial, keyMasterTokenSerial);
            // Unlike the other time fields, creation time is stored as the text of Date.toString
            // rather than as a Date.
            dataBuilder2.put((Object) new Date(accountSession.creationTime * 1000L).toString(), keyCreationTime);
            dataBuilder2.put(accountSession.encryptionKeyId, keyEncryptionKeyId);
            dataBuilder2.put(new Date(accountSession.expiration * 1000L), keyExpires);
            dataBuilder2.put(new Long(accountSession.version), keyVersion);
            dataBuilder2.put(accountSession.flag, keyFlag);
            dataBuilder2.put(new Long(accountSession.sequenceNumber), keySequenceNumber);
            dataBuilder.put(dataBuilder2, keyMasterToken);
        }
        AbstractEnvelope abstractEnvelope = userIdTokenRequest.envelope;
        if (abstractEnvelope != null) {
            dataBuilder.put(parseMessage(abstractEnvelope, this.context), keyUserAuthData);
        }
        AccountToken identity = userIdTokenRequest.identity;
        if (identity != null) {
            DataBuilder dataBuilder3 = new DataBuilder();
            dataBuilder3.put(new Long(identity.serial), keyMasterSerial);
            dataBuilder3.put(new Date(identity.expiration * 1000L), keyExpires);
            dataBuilder3.put(identity.encryptionKeyId, keyEncryptionKeyId);
            dataBuilder3.put(new Date(identity.creationTime * 1000L), keyCreationTime);
            dataBuilder3.put(new Long(identity.duration), keyDuration);
            dataBuilder.put(dataBuilder3, keyMasterRecord);
        }
        dataBuilder.put(userIdTokenRequest.renewable ? Boolean.TRUE : Boolean.FALSE, keyIsRenewable);
        // True when a session exists or the key exchange scheme has a user key. It is false only
        // when both are absent.
        dataBuilder.put(userIdTokenRequest.accountSession == null && !userIdTokenRequest.keyExchange.scheme.hasUserKey
                ? Boolean.FALSE : Boolean.TRUE, keyHasUserKey);
        dataBuilder.put(userIdTokenRequest.self ? Boolean.TRUE : Boolean.FALSE, keyIsSelf);
        dataBuilder.put(new Long(userIdTokenRequest.timestamp), keyTimestamp);
        dataBuilder.put(userIdTokenRequest.messageId, keyMessageId);
        Defaults defaults = userIdTokenRequest.defaults;
        if (defaults != null) {
            dataBuilder.put(parseMessage(defaults, this.context), keyReplyDetail);
        }
        Set<RequestParams> set = userIdTokenRequest.requestParams;
        if (set != null) {
            ArrayNode jSONArray = new ArrayNode();
            // Each request parameter becomes its own parsed view in the array, in the set's
            // iteration order.
            for (RequestParams requestParams : set) {
                DataBuilder item = parseMessage(requestParams, this.context);
                jSONArray.items.add(item);
            }
            dataBuilder.put(jSONArray, keyPeerRequests);
        }
        ResponseParams responseParams = userIdTokenRequest.responseParams;
        if (responseParams != null) {
            dataBuilder.put(parseMessage(responseParams, this.context), keyPeerUser);
        }
        Set<ServiceToken> set2 = userIdTokenRequest.serviceTokens;
        ArrayNode tokenArray = new ArrayNode();
        for (ServiceToken serviceToken : set2) {
            DataBuilder dataBuilder4 = new DataBuilder();
            dataBuilder4.put(serviceToken.isDefault ? Boolean.TRUE : Boolean.FALSE, keyIsDefault);
            dataBuilder4.put(serviceToken.data != null ? Boolean.TRUE : Boolean.FALSE, keyHasData);
            dataBuilder4.put(serviceToken.encrypted ? Boolean.TRUE : Boolean.FALSE, keyEncrypted);
            // A token counts as unbounded only when both duration and bound serial are -1. Either
            // value alone does not qualify.
            dataBuilder4.put(serviceToken.duration == -1L && serviceToken.boundSerial == -1L
                    ? Boolean.TRUE : Boolean.FALSE, keyUnbounded);
            byte[] bArr2 = serviceToken.data;
            // This flag is true only for present, zero-length data; null data gives false.
            dataBuilder4.put(bArr2 != null && bArr2.length == 0 ? Boolean.TRUE : Boolean.FALSE, keyEmptyFlag);
            dataBuilder4.put(new Long(serviceToken.duration), keyDuration);
            dataBuilder4.put((Object) serviceToken.name, keyKeyName);
            byte[] bArr3 = serviceToken.data;
            // Token data is included as text only when it is non-empty, decoded with the same
            // charset as parseMessage.
            if (bArr3 != null && bArr3.length > 0) {
                dataBuilder4.put((Object) new String(bArr3, Charset.forName(keyCharset)), keyKeyData);
            }
            tokenArray.items.add(dataBuilder4);
        }
        // The token array is always written, even if it is empty.
        dataBuilder.put(tokenArray, keyUserAuths);
        dataBuilder.put((Object) str, keyDestination);
        dataBuilder.setFormat(4);
    }
}
