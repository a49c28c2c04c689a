/*
 * Sets up and drives a license-request session. The constructor wires codecs, key stores, a
 * message codec and an entry store into one Config, loads EC and RSA keys from the app's
 * descriptors, and then migrates the device ESN if the device config enables it. Later calls use
 * that shared state to sign data with the current session's crypto context, build request headers
 * and contexts, report errors only while online, and hold retries off the main thread. Subclasses
 * supply the key exchange and the two maps that feed each Config.
 */
package app.session;

import android.content.Context;
import android.os.Looper;

import app.account.AccountSession;
import app.account.AccountToken;
import app.auth.JsonUtils;
import app.codec.Base64Codec;
import app.codec.CodecHolder;
import app.codes.BaseCode;
import app.codes.Certificate2;
import app.codes.Packet;
import app.codes.Token;
import app.codes.WidevineCryptoContext;
import app.config.DeviceConfig;
import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.DefaultCompression;
import app.encoding.Flag;
import app.errors.LicenseManager;
import app.errors.SessionHolder;
import app.esn.PeerRegistry;
import app.exchange.KeyExchange;
import app.keys.EcKeyStore;
import app.keys.EntryCache;
import app.keys.RsaKeyStore;
import app.keys.StringDecoder;
import app.migration.EsnMigrator;
import app.msl.AppConfig;
import app.msl.AppRoot;
import app.msl.codec.ConfigBuilder;
import app.msl.codec.MessageHandler;
import app.msl.codec.MslMessageCodec;
import app.msl.envelope.AbstractEnvelope;
import app.msl.envelope.SignedEnvelope;
import app.service.ServiceAgent;
import app.state.NotificationState;
import app.state.StateHandler;
import app.status.descriptor.AppContext;
import app.status.descriptor.CryptoProvider;
import app.status.descriptor.DescriptorHolder;
import app.status.descriptor.StatusDescriptor;
import app.status.descriptor.StatusOwner;
import com.netflix.mediaclient.util.ConnectivityUtils;
import com.netflix.mediaclient.util.DrmUtils;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.error.SignFailedException;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LicenseSession implements RequestContext, Identity {
    public final AppContext config;
    public final Context context;
    public final CryptoProvider callbacks;
    public final PeerRegistry esnProvider;
    public final DefaultCompression cache;
    public final NotificationState serializer;
    public final RsaKeyStore keyStore;
    public final EcKeyStore sessionStore;
    public final MslMessageCodec requestFactory;
    public final Flag userIdentity;
    /**
     * This field is not final because replaceStore swaps it. msl is rebuilt at the same time,
     * since each Config holds the store it was built with.
     */
    public EntryCache mslStore;
    public Config msl;
    public final AtomicBoolean started;


    /**
     * Order matters here. appRoot.prepare() runs before the key stores are built from that config,
     * msl exists before activateKeys hands it to the store, and keys are loaded before migrateEsn
     * loads the store. The abstract factory methods run before any subclass constructor body, so
     * they cannot rely on subclass fields being set.
     */
    public LicenseSession(AppRoot appRoot, AppConfig appConfig) throws EsnMigrationFailedNoNetworkException, MslCryptoException {
        this.started = new AtomicBoolean(false);
        this.config = appRoot;
        this.context = appRoot.getContext();
        this.callbacks = appConfig;
        this.esnProvider = createEsnProvider(appRoot);
        // This installs the codec process-wide in CodecHolder. buildRequestHeader later casts
        // CodecHolder.codec to Base64Codec, so it depends on this step.
        CodecHolder.setCodec(new Base64Codec());
        this.cache = new DefaultCompression();
        this.serializer = new NotificationState(new StateHandler(), new MessageHandler());
        appRoot.prepare();
        this.keyStore = new RsaKeyStore(getConfig(), getCallbacks());
        this.sessionStore = new EcKeyStore(getConfig(), getCallbacks());
        this.requestFactory = new MslMessageCodec(this.cache);
        this.mslStore = new StringDecoder(this.context, appConfig, this.cache);
        this.userIdentity = JsonUtils.defaultEncoding(appRoot);
        this.msl = createConfig(createMslStore(), this.mslStore, createTokenMap(), createKeyxMap(), this.cache, new ActionCoroutine(this));
        activateKeys();
        migrateEsn();
    }

    public static PeerRegistry createEsnProvider(AppRoot appRoot) {
        return new PeerRegistry(appRoot);
    }


    public abstract KeyExchange createMslStore() throws MslCryptoException;

    public abstract HashMap createTokenMap();

    public abstract HashMap createKeyxMap();

    /**
     * The HashSet argument receives the hooks object. That is an ActionCoroutine at construction
     * and a DefaultValues after replaceStore.
     */
    public static Config createConfig(KeyExchange keyExchange, EntryCache entryCache, Map map, Map map2, Compression compression, HashSet hashSet) {
        return new AccessInfoMapper().keyExchange(keyExchange).store(entryCache).tokenMap(map).keyxMap(map2).compression(compression).hooks(hashSet).build();
    }

    /**
     * An EC key goes to sessionStore under that store's lock, and an RSA key goes to keyStore; if
     * both are present, both are loaded. If neither is present, the method throws
     * IllegalArgumentException before setConfig, so the store is left without the Config.
     */
    public final void activateKeys() {
        AppRoot appRoot = (AppRoot) this.config;
        boolean migrationEnabled = ((DeviceConfig) appRoot.deviceConfig).esnMigrationEnabled;
        DescriptorHolder descriptors = appRoot.descriptorSource.getDescriptors();
        StatusDescriptor ecDescriptor = descriptors.ownerIfMatches(StatusOwner.EC);
        if (ecDescriptor != null) {
            ecDescriptor.context.name();
            EcKeyStore store = this.sessionStore;
            String name = ecDescriptor.context.name();
            String data = ecDescriptor.label;
            synchronized (store) {
                store.storeKey(name, data, true);
            }
        }
        StatusDescriptor rsaDescriptor = descriptors.ownerIfMatches(StatusOwner.RSA);
        if (rsaDescriptor != null) {
            rsaDescriptor.context.name();
            this.keyStore.addKey(rsaDescriptor.context.name(), rsaDescriptor.label);
        }
        if (ecDescriptor == null && rsaDescriptor == null) {
            throw new IllegalArgumentException(LicenseSession.msgNoKeys);
        }
        ((StringDecoder) this.mslStore).setConfig(this.msl);
    }

    /**
     * Does nothing unless ESN migration is enabled. On success it loads the store and migrates. If
     * the value saved under prefKeyLoad matches both a current session and a stored token, it
     * records a migration Packet, then reports success. On failure, the outcome depends on
     * connectivity. When online, all keys, tokens and sessions are wiped and construction
     * continues. When offline, the current ESN is saved under prefKeySave and
     * EsnMigrationFailedNoNetworkException propagates, which aborts the constructor.
     */
    public final void migrateEsn() throws EsnMigrationFailedNoNetworkException {
        if (((DeviceConfig) ((AppRoot) this.config).deviceConfig).esnMigrationEnabled) {
            try {
                // keeps the checked exceptions below catchable
                if (false) {
                    throw (MslEntityAuthException) null;
                }
                if (false) {
                    throw (KeyRequestFailedException) null;
                }
                this.mslStore.load();
                EsnMigrator.forSession(this).migrate();
                EntryCache store = this.mslStore;
                String storedValue = SharedPrefs.getString(((AppConfig) store.callbacks).context, prefKeyLoad, null);
                if (!JsonUtils.isEmpty(storedValue)) {
                    AccountSession session = store.currentSession();
                    AccountToken token = store.findToken(storedValue);
                    if (session != null && token != null) {
                        store.migrationPacket = new Packet(storedValue, session, token);
                    }
                }
                ((AppConfig) this.callbacks).report(actionSucceeded, null, null);
                return;
            } catch (EsnMigrationFailedException | MslEntityAuthException | MslCryptoException | KeyRequestFailedException e) {
                if (ConnectivityUtils.isConnected(((ServiceAgent) ((AppConfig) this.callbacks).serviceRef.value).service.getContext())) {
                    clearState();
                    ((AppConfig) this.callbacks).report(actionStateCleared, null, null);
                    return;
                }
                String esn = ((DeviceConfig) ((AppRoot) this.config).deviceConfig).getEsnInfo().esn;
                Context appContext = ((AppConfig) this.callbacks).context;
                UUID uuid = DrmUtils.WIDEVINE_UUID;
                SharedPrefs.putString(appContext, prefKeySave, esn);
                ((AppConfig) this.callbacks).report(actionNoNetwork, null, null);
                throw new EsnMigrationFailedNoNetworkException();
            }
        }
    }

    /**
     * Clears keys and tokens through the store's own methods. Then, while holding the store's
     * lock, it empties the entry, token and session collections and saves, so the persisted state
     * matches the cleared one.
     */
    public final void clearState() {
        this.mslStore.clearKeys();
        this.mslStore.clearTokens();
        EntryCache store = this.mslStore;
        synchronized (store) {
            store.entries.clear();
            store.tokens.clear();
            store.sessions.clear();
            store.save();
        }
        this.callbacks.getClass();
    }

    /**
     * Text constants assigned by initStrings at class load. They serve as messages, map keys,
     * preference keys and report action names in this class.
     */
    static String msgIllegalState;
    static String keyErrorType;
    static String actionError;
    static String keyVersion;
    static String keyEncodedData;
    static String keySecondSection;
    static String msgNoKeys;
    static String logFormat;
    static String actionStateCleared;
    static String keyTypeName;
    static String msgMissingKey;
    static String keyDataSection;
    static String keyLabel;
    static String labelValue;
    static String actionNoNetwork;
    static String keyFirstSection;
    static String msgSignFailed;
    static String prefKeyLoad;
    static String actionSucceeded;
    static String prefKeySave;

    /**
     * When called with true, it first runs itself with false and then assigns every field again,
     * so both paths end with the same values.
     */
    public static void initStrings(boolean _init) {
        if (_init) {
            LicenseSession.initStrings(false);
        }
        actionNoNetwork = Config.decodeString("");
        prefKeySave = Config.decodeString("");
        keyErrorType = Config.decodeString("");
        actionError = Config.decodeString("");
        keyVersion = Config.decodeString("");
        keyEncodedData = Config.decodeString("");
        keySecondSection = Config.decodeString("");
        msgNoKeys = Config.decodeString("");
        logFormat = Config.decodeString("");
        actionStateCleared = Config.decodeString("");
        msgIllegalState = Config.decodeString("");
        msgMissingKey = Config.decodeString("");
        keyDataSection = Config.decodeString("");
        keyLabel = Config.decodeString("");
        labelValue = Config.decodeString("");
        keyTypeName = Config.decodeString("");
        actionSucceeded = Config.decodeString("");
        prefKeyLoad = Config.decodeString("");
        keyFirstSection = Config.decodeString("");
        msgSignFailed = Config.decodeString("");
    }

    static {
        LicenseSession.initStrings(false);
    }

    public abstract URL buildUrl(Object obj, String str);

    /**
     * Reads SessionHolder.instance while holding the SessionHolder class lock, which orders the
     * read with other code that locks that class, then returns the manager's certificate.
     */
    public final Certificate2 getUserSession() {
        ((AppConfig) this.callbacks).getClass();
        LicenseManager manager;
        synchronized (SessionHolder.class) {
            manager = SessionHolder.instance;
        }
        return manager.getCertificate();
    }


    /**
     * Signs with the crypto context registered for the store's current session. A missing signing
     * key raises MslCryptoException with SIGNING_KEY_MISSING before any signing starts. Any
     * failure inside sign becomes a WidevineContextException, which carries the
     * SignFailedException's cause when there is one and otherwise the exception itself.
     */
    public final byte[] signMessage(byte[] signingData) throws MslCryptoException {
        EntryCache entryCache = this.mslStore;
        AccountSession sessionKey = entryCache.currentSession();
        WidevineCryptoContext cryptoContext = (WidevineCryptoContext) entryCache.contexts.get(sessionKey);
        Token signingKey = cryptoContext.signingKey;
        if (signingKey == null) {
            throw new MslCryptoException(BaseCode.SIGNING_KEY_MISSING, msgMissingKey);
        }
        try {
            // keeps the checked SignFailedException catchable
            if (false) {
                throw (SignFailedException) null;
            }
            byte[] signed = cryptoContext.cipher.sign(cryptoContext.sessionState, signingKey, signingData);
            return signed;
        } catch (SignFailedException e) {
            Throwable e1 = e.getCause() != null ? e.getCause() : e;
            throw new WidevineContextException(msgSignFailed, e1);
        } catch (Throwable e2) {
            throw new WidevineContextException(msgSignFailed, e2);
        }

    }


    /**
     * Points the session at another entry store and rebuilds msl around it, using DefaultValues as
     * hooks. mslStore is assigned first, so if createMslStore throws, the new store is already in
     * place while msl still holds the Config for the old one.
     */
    public final void replaceStore(EntryCache entryCache) throws MslCryptoException {
        this.mslStore = entryCache;
        this.msl = createConfig(createMslStore(), this.mslStore, createTokenMap(), createKeyxMap(), this.cache, new DefaultValues(this));
    }


    /**
     * Reports nothing while offline. Otherwise it sends actionError with the error and a map
     * holding a fixed label, the descriptor owner's type name and the error type as decimal text;
     * for example, errType 3 is stored as "3".
     */
    public final void reportError(int errType, Throwable error) {
        if (!ConnectivityUtils.isConnected(((ServiceAgent) ((AppConfig) this.callbacks).serviceRef.value).service.getContext())) {
            return;
        }
        StatusDescriptor descriptor = ((AppRoot) this.config).descriptorSource.getDescriptors().owner;
        ((AppRoot) this.config).descriptorSource.getDescriptors();
        Map map = new HashMap<>();
        map.put(keyLabel, labelValue);
        map.put(keyTypeName, descriptor.owner.name());
        map.put(keyErrorType, String.valueOf(errType));
        ((AppConfig) this.callbacks).report(actionError, error, map);
    }

    /**
     * Waits one second only when retries is above zero, so retries 0 returns at once. A positive
     * retries count on the main looper throws IllegalStateException, so the sleep never runs on
     * the main thread. An interrupt ends the wait early and restores the thread's interrupt flag.
     */
    public final void waitBeforeRetry(int retries) {
        if (retries > 0) {
            ((AppRoot) config).descriptorSource.getClass();
            config.getClass();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(msgIllegalState);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The header always holds two empty sections and version 1. A data section with the Base64
     * text of the bytes is added only when bytes are given.
     */
    public final DataBuilder buildRequestHeader(byte[] bArr) {
        DataBuilder dataBuilder = new DataBuilder();
        dataBuilder.put(new DataBuilder(), keyFirstSection);
        dataBuilder.put(new DataBuilder(), keySecondSection);
        dataBuilder.put(new Integer(1), keyVersion);
        if (bArr != null) {
            DataBuilder dataBuilder2 = new DataBuilder();
            // This cast relies on the constructor having installed Base64Codec in CodecHolder. Any
            // other codec set there would make it throw ClassCastException.
            dataBuilder2.put(
                (Object) ((Base64Codec) CodecHolder.codec).encode(bArr),
                keyEncodedData
            );

            dataBuilder.put(dataBuilder2, keyDataSection);
        }
        return dataBuilder;
    }

    // ConfigBuilder builds the request's message context; the 60 s timeout goes with the outgoing message (OutgoingMessage).
    public final app.msl.codec.Config buildRequest(byte[] bArr, String str, AbstractEnvelope abstractEnvelope, Boolean bool, boolean z) {
        String.format(Locale.US, logFormat, Boolean.valueOf((abstractEnvelope instanceof SignedEnvelope) || z), Boolean.valueOf(z), Boolean.valueOf(abstractEnvelope instanceof SignedEnvelope), str);
        // A request is signed when the envelope is a SignedEnvelope or z is true, so a plain
        // envelope with z false goes out unsigned. Every request is encrypted, uncompressed and
        // resendable, with this session as the entity and esnProvider as the peer.
        return new ConfigBuilder().setCryptoContext(abstractEnvelope).setEntity(this).setPayload(bArr).setKeyId(str).setRenewable(bool).setSigned((abstractEnvelope instanceof SignedEnvelope) || z).setCompressed(Boolean.FALSE).setEncrypted(Boolean.TRUE).setPeer(this.esnProvider).setResendable(Boolean.TRUE).build();
    }

    /**
     * The constructor uses this to hand the app config to both key stores.
     */
    public final AppContext getConfig() {
        return this.config;
    }

    public final CryptoProvider getCallbacks() {
        return this.callbacks;
    }

}
