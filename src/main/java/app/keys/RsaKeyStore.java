/*
 * Keeps RSA public keys by name, parsed from Base64 X.509 encodings, and saves chosen encodings as
 * a JSON list in shared preferences. Building an instance creates the key factory, then loadKeys
 * replays the saved list through storeKey without saving. addKey is the entry point that saves: it
 * calls storeKey with persist true under the instance lock. storeKey then records the encoding and
 * has persist rewrite the full stored list from encodedKeys. initStrings must run before
 * construction, which the static block ensures.
 */
package app.keys;

import com.netflix.mediaclient.util.SharedPrefs;

import app.session.KeyStore;

import app.msl.AppConfig;
import app.msl.AppRoot;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import app.status.descriptor.AppContext;
import app.status.descriptor.CryptoProvider;
import app.status.descriptor.StatusDescriptor;
import app.status.descriptor.StatusOwner;

import com.netflix.mediaclient.util.StringUtils;

import json.ArrayNode;
import app.data.DataBuilder;
import json.JsonReader2;

import app.codec.Base64Codec;
import app.codec.CodecHolder;

/*
 * Stores named RSA public keys and persists them to shared preferences.
 */
public final class RsaKeyStore implements KeyStore {
   public final AppContext context;
   public final CryptoProvider settings;
   public final KeyFactory keyFactory;
   /**
    * Holds every parsed RSA key by name, whether saved or not. Storing the same name again
    * replaces the key.
    */
   public final HashMap<String, PublicKey> publicKeys = new HashMap<>();
   /**
    * Source for persist. It is filled only by storeKey calls with persist true, never by loadKeys.
    */
   public final HashMap<String, String> encodedKeys = new HashMap<>();
   public final HashMap<String, PrivateKey> privateKeys = new HashMap<>();
   static String keyFactoryErrorMessage;
   static String rsaKeyErrorMessage;
   static String keyAlgorithm;
   static String keyValueField;
   static String storageKey;
   static String keyNameField;
   static String invalidKeySpecMessage;
   static String listTag;

   static {
      // Runs when the class loads, so keyAlgorithm and the messages exist before any constructor
      // reads them.
      initStrings(false);
   }

   public RsaKeyStore(AppContext context, CryptoProvider settings) {
      this.context = context;
      this.settings = settings;

      try {
         this.keyFactory = KeyFactory.getInstance(keyAlgorithm);
      } catch (NoSuchAlgorithmException e) {
         // Every key goes through keyFactory, so a missing algorithm makes construction fail
         // outright.
         throw new IllegalStateException(keyFactoryErrorMessage, e);
      }

      // Placed after keyFactory is set, because each saved entry is parsed with it. Any load
      // failure is swallowed, so construction still succeeds.
      this.loadKeys();
   }

   // Decodes the class's string constants.
   public static void initStrings(boolean reload) {
      if (reload) {
         initStrings(false);
      }
      keyFactoryErrorMessage = StringDecoder.decode("");
      rsaKeyErrorMessage = StringDecoder.decode("");
      keyAlgorithm = StringDecoder.decode("");
      keyValueField = StringDecoder.decode("");
      invalidKeySpecMessage = StringDecoder.decode("");
      storageKey = StringDecoder.decode("");
      keyNameField = StringDecoder.decode("");
      listTag = StringDecoder.decode("");
   }

   public final synchronized PrivateKey getPrivateKey(String publicRsaKeyName) {
      return this.privateKeys.get(publicRsaKeyName);
   }

   public final void loadKeys() {
      try {
         // Reads the saved JSON with a null default. A null or empty value means no keys load.
         String json = SharedPrefs.getString2(((AppConfig) this.settings).context, storageKey, null);
         if (!StringUtils.isEmpty(json)) {
            DataBuilder obj = new DataBuilder(new JsonReader2(json));
            ArrayNode arr = obj.getArray(listTag);
            if (arr != null) {
               // One catch covers the whole loop, so a bad entry stops the rest from loading,
               // while entries already read stay in publicKeys.
               for (int i = 0; i < arr.items.size(); i++) {
                  DataBuilder e = arr.get(i);
                  String keyName = e.getString(keyNameField, "");
                  String base64Key = e.getString(keyValueField, "");
                  // Passing false keeps replayed keys out of encodedKeys and avoids writing
                  // storage during load.
                  this.storeKey(keyName, base64Key, false);
               }
            }
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Takes the instance lock, and the nested persist re-enters that same lock. Invalid or non-RSA
    * keys are rejected with IllegalArgumentException.
    */
   public final synchronized void addKey(String keyName, String base64Key) {
      this.storeKey(keyName, base64Key, true);
   }

   /**
    * Decodes and parses the key first, so only a valid RSA key changes any map. An empty name or
    * encoding caches the key without saving it.
    */
   public final void storeKey(String name, String base64Key, boolean persist) {
      Base64Codec codec = (Base64Codec) CodecHolder.codec;
      byte[] rawKey = codec.decode(base64Key);
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(rawKey);
      PublicKey publicKey;
      try {
         publicKey = this.keyFactory.generatePublic(keySpec);
      } catch (InvalidKeySpecException e) {
         throw new IllegalArgumentException(invalidKeySpecMessage, e);
      }

      if (!(publicKey instanceof RSAPublicKey)) {
         throw new IllegalArgumentException(rsaKeyErrorMessage);
      } else {
         this.publicKeys.put(name, publicKey);
         if (persist && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(base64Key)) {

            // Saving is skipped when the RSA-owned descriptor's context name equals name. For
            // example, with that name r, storing r keeps it only in publicKeys; a null descriptor
            // allows saving. A failing AppRoot cast propagates to the caller.
            StatusDescriptor status = ((AppRoot) this.context).descriptorSource.getDescriptors().ownerIfMatches(StatusOwner.RSA);
            if (status == null || !status.context.name().equals(name)) {
               this.encodedKeys.put(name, base64Key);

               try {
                  // Save errors are discarded, and the entry stays in encodedKeys for the next
                  // successful write.
                  this.persist();
               } catch (Throwable ignored) {
               }
            }
         }
      }
   }

   /**
    * Builds one object per encodedKeys entry under listTag and replaces the stored string, so only
    * names in encodedKeys stay saved. An empty map writes an empty list.
    */
   public final synchronized void persist() {
      DataBuilder root = new DataBuilder();

      ArrayNode arr = new ArrayNode();

      for (String keyName : this.encodedKeys.keySet()) {
         String base64Key = this.encodedKeys.get(keyName);
         DataBuilder obj = new DataBuilder();
         // Uses the field names loadKeys reads, so what is written here can be loaded back.
         obj.set(keyName, keyNameField);
         obj.set(base64Key, keyValueField);
         arr.items.add(obj);
      }

      root.set(arr, listTag);
      String json = root.toString();

      SharedPrefs.putString(((AppConfig) this.settings).context, storageKey, json);
   }
}
