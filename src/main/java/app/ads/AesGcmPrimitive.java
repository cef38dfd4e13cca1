/*
 * Provides authenticated encryption by pairing a stream cipher with a message authenticator.
 * encrypt appends a tag computed over the associated data, the ciphertext and the associated
 * data's bit length. decrypt checks that tag before deciphering.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesGcmPrimitive implements AuthenticatedCipher {
    public final StreamCipher cipher;
    public final MessageAuthenticator mac;
    public final int tagSize;

    public AesGcmPrimitive(StreamCipher cipher, MessageAuthenticator mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        // Input shorter than the tag cannot hold one and is rejected; with tagSize 16, a 20-byte
        // input splits into a 4-byte body and a 16-byte tag.
        if (length >= this.tagSize) {
            byte[] body = Arrays.copyOfRange(ciphertext, 0, length - this.tagSize);
            byte[] tag = Arrays.copyOfRange(ciphertext, length - this.tagSize, length);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            // The associated data length is written in bits as an 8-byte big-endian long, so 5
            // bytes of associated data give 40.
            byte[] aadLength = ByteBuffer.allocate(8).putLong(((long) associatedData.length) * 8).array();
            byte[] authData = ByteArrays.concat(associatedData, body, Arrays.copyOf(aadLength, 8));
            // Verification comes before decryption, so a bad tag throws and no plaintext is
            // produced.
            this.mac.verify(tag, authData);
            return this.cipher.decrypt(body);
        }
        throw new GeneralSecurityException("ciphertext too short");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        byte[] encrypted = this.cipher.encrypt(plaintext);
        long aadBits = associatedData == null ? 0L : associatedData.length * 8L;
        return ByteArrays.concat(encrypted, this.mac.computeMac(ByteArrays.concat(associatedData, encrypted, Arrays.copyOf(ByteBuffer.allocate(8).putLong(aadBits).array(), 8))));
    }

}
