package app.security;

import java.security.GeneralSecurityException;

/** Encrypts and decrypts byte blobs; {@link AesGcmCipher} is the implementation. */
public interface AchievementSource {
    byte[] encrypt(byte[] input) throws GeneralSecurityException;

    byte[] decrypt(byte[] cipherText) throws GeneralSecurityException;
}
