/*
 * Encrypts and decrypts byte arrays in GCM mode under a key that the constructor derives from the
 * device's full ESN, using an HKDF extract-then-expand routine built on KeyDerivationGenerator.
 * Encrypt and decrypt both use that key, and each call creates its own Cipher. Decrypt expects
 * exactly the layout encrypt emits: a 12-byte nonce followed by the ciphertext with its 128-bit
 * tag.
 */
package app.security;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.DataLengthException;

import app.arrays.ByteArrays;
import app.bytes.CopiedBytes;
import app.hash.DefaultHashFunction;
import app.hash.HashFunction;
import app.identity.DeviceIdBase;
import app.kdf.KeyDerivationGenerator;
import app.mac.MacEngine;
import unnamed.StringTable8;

/**
 * Encryption functions.
 */
public final class AesGcmCipher implements AchievementSource {
  private static final int keyLength = 16;
  private static final int nonceLength = 12;  // 12 bytes = 96 bits
  private static final int tagLengthBits = 128;  // GCM authentication tag length in bits
  /**
   * Passed to hkdf as the output size, so the derived key has 16 bytes.
   */
  private static final int hashLength = 16;
  
  private static byte[] salt = new byte[] {};
  private static String info = "";
  
  private SecretKey key = null;
  
  public AesGcmCipher(app.identity.AchievementSource config) {
    // A null config or a null ESN throws IllegalArgumentException; a config that is not a
    // DeviceIdBase fails the cast instead.
    if (config != null && ((DeviceIdBase) config).getFullEsn() != null) {
      deriveKey(((DeviceIdBase) config).getFullEsn());
    } else {
      throw new IllegalArgumentException(CryptoStrings.decode(""));
    }
  }
  
  public static String getTransformation() {
    return CryptoStrings.decode("");
  }
  
  /*
   * Derives the cipher key from the given string.
   */
  private void deriveKey(String seed) {
    // getBytes uses the platform default charset, so the derived key depends on how the ESN
    // encodes.
    byte[] keyBytes = hkdf(seed.getBytes(), salt, info.getBytes(), hashLength);
    key = new SecretKeySpec(keyBytes, CryptoStrings.decode(StringTable8.get(13623)));
  }
  
  private static byte[] hkdf(byte[] input, byte[] salt, byte[] info, int keySizeBytes) {
    KeyDerivationGenerator generator = new KeyDerivationGenerator(new DefaultHashFunction());
    if (input == null) {
        throw new IllegalArgumentException(CryptoStrings.decode(""));
    }
    byte[] inputBytes = ByteArrays.copy(input);
    byte[] saltBytes = null; 
    // A null or zero-length salt leaves saltBytes null, and the extract step below then keys the
    // MAC with a new hashLength-byte array instead.
    if (salt != null && salt.length != 0) {
      saltBytes = ByteArrays.copy(salt);    
    }
    byte[] infoBytes  = (info == null) ? new byte[0] : ByteArrays.copy(info);

		/*
		 * hkdf extract
		 */
		MacEngine macFn = generator.mac;
		byte[] macBytes = ByteArrays.copy(saltBytes);
		byte[] macInputBytes = ByteArrays.copy(inputBytes);
		if (macBytes == null) {
			MacEngine mac = generator.mac;
			int size = generator.hashLength;
			mac.init(new CopiedBytes(new byte[size], size));
		}
		else {
			MacEngine mac = generator.mac;
			mac.init(new CopiedBytes(macBytes, macBytes.length));
		}
		// Extract: the copied input is fed straight into the MAC's hash after init, and doFinal
		// writes the pseudorandom key into prk.
		MacEngine hkdfMac = generator.mac;
		((HashFunction) hkdfMac.hash).update(macInputBytes, 0, macInputBytes.length);

		int size = generator.hashLength;
		byte[] prk = new byte[size];
		generator.mac.doFinal(prk);
		// macFn is the same object as generator.mac, so this rekeys it with prk before any
		// expandNext call.
		macFn.init(new CopiedBytes(prk, size));

		/*
		 * hkdf expand
		 */
		generator.info = ByteArrays.copy(infoBytes);
		generator.generatedBytes = 0;
		int blockSize = generator.hashLength;
		generator.currentBlock = new byte[blockSize];
		byte[] result = new byte[keySizeBytes];
		// Expansion is limited to 255 blocks of hashLength bytes; a longer request throws
		// DataLengthException.
		if (keySizeBytes > blockSize * 255) {
			throw new DataLengthException(CryptoStrings.decode(""));
		}
		int resOffset = 0;
		// resOffset is 0, so this always holds and the first block is always generated.
		if (resOffset % blockSize == 0) {
			generator.expandNext();
		}
		int blockOffset = generator.generatedBytes % generator.hashLength;
		// Example with blockOffset 0 and a 16-byte request: with a 32-byte hash all 16 bytes come
		// from this copy and the loop never runs; with 10-byte blocks, 10 are copied here and 6 in
		// one loop pass.
		int copied = Math.min(generator.hashLength - blockOffset, keySizeBytes);
		System.arraycopy(generator.currentBlock, blockOffset, result, 0, copied);
		generator.generatedBytes += copied;
		int toGenerate = keySizeBytes - copied;
		while (toGenerate > 0) {
			generator.expandNext();
			int bytesToCopy = Math.min(generator.hashLength, toGenerate);
			System.arraycopy(generator.currentBlock, 0, result, copied, bytesToCopy);
			generator.generatedBytes += bytesToCopy;
			toGenerate -= bytesToCopy;
			copied += bytesToCopy;
		}
    return result;
}
  
  @Override
  public byte[] encrypt(byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    Cipher cipher = Cipher.getInstance(getTransformation());

    SecureRandom r = new SecureRandom();
  
    byte[] iv = new byte[nonceLength];
    // Each call draws a fresh random 12-byte nonce; GCM must not reuse a nonce under one key.
    r.nextBytes(iv);

    GCMParameterSpec gcmSpec = new GCMParameterSpec(tagLengthBits, iv);

    cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpec);

    byte[] cipherText = cipher.doFinal(input);

    // Save the IV for decryption use.
    byte[] bout = new byte[iv.length + cipherText.length];
    // The JCE GCM ciphertext already ends with the 16-byte tag, so a 10-byte input yields 12 + 10
    // + 16 = 38 bytes.
    System.arraycopy(iv, 0, bout, 0, iv.length);
    System.arraycopy(cipherText, 0, bout, iv.length, cipherText.length);

    return bout;
  }

  @Override
  public byte[] decrypt(byte[] cipherText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    Cipher cipher = Cipher.getInstance(getTransformation());
    
    byte[] iv = new byte[nonceLength];
    // An input shorter than 12 bytes makes this size negative and throws
    // NegativeArraySizeException.
    byte[] cipherBytes = new byte[cipherText.length - nonceLength];

    System.arraycopy(cipherText, 0, iv, 0, nonceLength);
    System.arraycopy(cipherText, nonceLength, cipherBytes, 0, cipherBytes.length);

    GCMParameterSpec gcmSpec = new GCMParameterSpec(tagLengthBits, iv);

    cipher.init(Cipher.DECRYPT_MODE, key, gcmSpec);
    
    // doFinal verifies the tag; altered data or a different key throws AEADBadTagException, a
    // subclass of BadPaddingException.
    return cipher.doFinal(cipherBytes);
  }
}
