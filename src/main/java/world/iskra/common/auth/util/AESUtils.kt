package world.iskra.common.auth.util

import com.google.common.io.BaseEncoding
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.springframework.util.Base64Utils

object AESUtils {

    private fun secretKeySpec(secretKey: String): SecretKeySpec =
        SecretKeySpec(secretKey.toByteArray(), "AES")

    private val ivByteArray: ByteArray =
        BaseEncoding.base16().decode("6334E5E40C9F9D9AB48CAB0C316F1C7B")

    fun encrypt(secretKey: String, content: String): String {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.ENCRYPT_MODE, secretKeySpec(secretKey), IvParameterSpec(ivByteArray))
        }
        val encrypted = cipher.doFinal(content.toByteArray())
        return Base64Utils.encodeToUrlSafeString(encrypted)
    }

    fun decrypt(secretKey: String, encryptedContent: String): String {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.DECRYPT_MODE, secretKeySpec(secretKey), IvParameterSpec(ivByteArray))
        }
        val decrypted = cipher.doFinal(Base64Utils.decodeFromUrlSafeString(encryptedContent))
        return String(decrypted)
    }

    private const val ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "$ALGORITHM/CBC/PKCS5Padding"
}
