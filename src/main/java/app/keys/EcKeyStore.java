/*
 * Keeps EC public keys by name, parsed from Base64 X.509 encodings, and saves selected encodings
 * as a JSON list in shared preferences. The constructor creates the key factory, then loadKeys
 * reads the saved list and passes each entry to storeKey without saving it again. storeKey checks
 * and caches a key. When asked to persist, it also records the encoding and calls persist, which
 * rewrites the whole saved list from encodedKeys. The static string fields must be set by
 * initStrings before any instance is built.
 */
package app.keys;

import com.netflix.mediaclient.util.SharedPrefs;

import app.session.PrivateKeyStore;

import app.msl.AppConfig;
import app.msl.AppRoot;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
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
 * Stores named EC public keys and persists them to shared preferences.
 */
public final class EcKeyStore implements PrivateKeyStore {
   public final AppContext context;
   public final CryptoProvider settings;
   public final KeyFactory keyFactory;
   /**
    * Every key that parses as an EC key is held here by name, including keys loaded at start.
    * Storing the same name again replaces the earlier key.
    */
   public final HashMap<String, PublicKey> publicKeys = new HashMap<>();
   /**
    * Encodings that persist writes out. Only storeKey calls with persist true add to this map, so
    * it starts empty even after loadKeys has run.
    */
   public final HashMap<String, String> encodedKeys = new HashMap<>();
   public final HashMap<String, PrivateKey> privateKeys = new HashMap<>();
   static String ecKeyErrorMessage;
   static String keyAlgorithm;
   static String invalidKeySpecMessage;
   static String keyNameField;
   static String listTag;
   static String keyFactoryErrorMessage;
   static String storageKey;
   static String keyValueField;

   static {
      // Runs when the class loads, so keyAlgorithm and the messages are set before the constructor
      // first reads them.
      initStrings(false);
   }

   public EcKeyStore(AppContext context, CryptoProvider settings) {
      this.context = context;
      this.settings = settings;

      try {
         // Fails construction with IllegalStateException, because storeKey needs this factory for
         // every key.
         this.keyFactory = KeyFactory.getInstance(keyAlgorithm);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(keyFactoryErrorMessage, e);
      }

      // Must come after keyFactory is assigned, because each loaded entry is parsed with it.
      this.loadKeys();
   }

   // Decodes the class's string constants.
   public static void initStrings(boolean reload) {
      if (reload) {
         initStrings(false);
      }
      ecKeyErrorMessage = StringDecoder.decode("");
      keyAlgorithm = StringDecoder.decode("");
      invalidKeySpecMessage = StringDecoder.decode("");
      keyNameField = StringDecoder.decode("");
      listTag = StringDecoder.decode("");
      keyFactoryErrorMessage = StringDecoder.decode("");
      storageKey = StringDecoder.decode("");
      keyValueField = StringDecoder.decode("");
   }

   public final synchronized PrivateKey getPrivateKey(String publicEcKeyName) {
      return this.privateKeys.get(publicEcKeyName);
   }

   public final void loadKeys() {
      try {
         // Casts settings to AppConfig. A failing cast, bad JSON or a bad entry is caught by the
         // handler around this whole block.
         String json = SharedPrefs.getString2(((AppConfig) this.settings).context, storageKey, null);
         if (!StringUtils.isEmpty(json)) {
            DataBuilder obj = new DataBuilder(new JsonReader2(json));
            ArrayNode keysArray = obj.getArray(listTag);
            if (keysArray != null) {
               // The catch surrounds the whole loop, so an exception on one entry leaves later
               // entries unloaded, while earlier ones stay in publicKeys.
               for (int i = 0; i < keysArray.items.size(); i++) {
                  DataBuilder keyObj = keysArray.get(i);
                  // Missing fields read as empty strings, which are still handed to storeKey.
                  String keyName = keyObj.getString(keyNameField, "");
                  String base64Key = keyObj.getString(keyValueField, "");
                  // Passing false puts loaded keys in publicKeys only and keeps loading from
                  // triggering a write.
                  this.storeKey(keyName, base64Key, false);
               }
            }
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Throws IllegalArgumentException when the decoded bytes are not a valid X.509 public key or
    * are not an EC key; in both cases no map changes.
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

      if (!(publicKey instanceof ECPublicKey)) {
         throw new IllegalArgumentException(ecKeyErrorMessage);
      } else {
         // The key is cached before the save checks, so it can be used even if it is never saved.
         this.publicKeys.put(name, publicKey);
         if (persist && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(base64Key)) {
            // A descriptor owned by EC whose context name equals this name blocks saving. For
            // example, storing k with persist true while that descriptor's name is k leaves
            // encodedKeys and storage unchanged, while a null descriptor lets k be saved. The
            // AppRoot cast is outside any catch.
            StatusDescriptor statusObj = ((AppRoot) this.context).descriptorSource.getDescriptors().ownerIfMatches(StatusOwner.EC);
            if (statusObj == null || !statusObj.context.name().equals(name)) {

               this.encodedKeys.put(name, base64Key);

               try {
                  // A save failure is swallowed, but the encoding stays in encodedKeys, so a later
                  // persist call still writes it.
                  this.persist();
               } catch (Throwable ignored) {
               }
            }
         }
      }
   }

   /**
    * Builds one object per encodedKeys entry under listTag and overwrites the stored string, so
    * names not in encodedKeys drop out of storage.
    */
   public final synchronized void persist() {
      DataBuilder root = new DataBuilder();
      ArrayNode arr = new ArrayNode();

      for (String keyName : this.encodedKeys.keySet()) {
         String base64Key = this.encodedKeys.get(keyName);
         DataBuilder obj = new DataBuilder();
         // Writes the same field names that loadKeys reads back.
         obj.set(keyName, keyNameField);
         obj.set(base64Key, keyValueField);
         arr.items.add(obj);
      }

      root.set(arr, listTag);
      String json = root.toString();

      SharedPrefs.putString(((AppConfig) this.settings).context, storageKey, json);
   }
}
