// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the payload cipher: AES-256-GCM with a random 12-byte IV, the IV and cipher text Base64-encoded together.
package security

import android.util.Base64
import crypto.CryptographyAlgorithm
import errors.CryptoFailedException
import errors.CryptoUnavailableException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptographyHandler {
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    fun encrypt(algorithm: CryptographyAlgorithm, key: ByteArray, text: String): String {
        val cipher = cipherFor(algorithm, key)
        return try {
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
            Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            throw CryptoFailedException("Encryption failed", e)
        }
    }

    fun decrypt(data: String, key: ByteArray): String {
        val cipher = cipherFor(CryptographyAlgorithm.AES_256_GCM, key)
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
        } catch (e: Exception) {
            throw CryptoFailedException("Decryption failed", e)
        }
    }

    private fun cipherFor(algorithm: CryptographyAlgorithm, key: ByteArray): Cipher {
        if (key.size != 32) throw CryptoUnavailableException("An AES-256 key is 32 bytes, not ${key.size}")
        return try {
            Cipher.getInstance(algorithm.transformation)
        } catch (e: Exception) {
            throw CryptoUnavailableException("No cipher for $algorithm")
        }
    }
}
