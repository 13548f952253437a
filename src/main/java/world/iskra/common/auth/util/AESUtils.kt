/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and produces URL-safe
 * Base64 text. encrypt puts its 16-byte IV in front of the ciphertext before encoding. decrypt
 * splits the decoded bytes at IV_LENGTH to get that IV back. So decrypt accepts only output from
 * encrypt made with the same key.
 */
package world.iskra.common.auth.util

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.springframework.util.Base64Utils

object AESUtils {

    /**
     * The bytes of the key string are used as the AES key unchanged, so they must come to 16, 24
     * or 32 bytes or cipher init fails.
     */
    private fun secretKeySpec(secretKey: String): SecretKeySpec =
        SecretKeySpec(secretKey.toByteArray(), ALGORITHM)

    private val secureRandom = SecureRandom()

    // Each encryption takes a fresh random IV and carries it in front of the ciphertext.
    fun encrypt(secretKey: String, content: String): String {
        val ivByteArray = ByteArray(IV_LENGTH).also { secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.ENCRYPT_MODE, secretKeySpec(secretKey), IvParameterSpec(ivByteArray))
        }
        val encrypted = cipher.doFinal(content.toByteArray())
        return Base64Utils.encodeToUrlSafeString(ivByteArray + encrypted)
    }

    fun decrypt(secretKey: String, encryptedContent: String): String {
        val decoded = Base64Utils.decodeFromUrlSafeString(encryptedContent)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.DECRYPT_MODE, secretKeySpec(secretKey), IvParameterSpec(decoded, 0, IV_LENGTH))
        }
        // Only the bytes after the IV are decrypted: for example, 48 decoded bytes give a 16-byte
        // IV and 32 ciphertext bytes, which are two AES blocks.
        val decrypted = cipher.doFinal(decoded, IV_LENGTH, decoded.size - IV_LENGTH)
        return String(decrypted)
    }

    private const val ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "$ALGORITHM/CBC/PKCS5Padding"
    private const val IV_LENGTH = 16
}
