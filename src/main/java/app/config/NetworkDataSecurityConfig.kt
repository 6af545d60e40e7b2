/*
 * Holds whether network data encryption is on, plus a debug and a release encoded key, and is
 * serialized through NetworkDataSecurityConfigSerializer.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = NetworkDataSecurityConfigSerializer::class)
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionEncodedDebugKey: String,
    val encryptionEncodedReleaseKey: String
) {

    /**
     * Sets only the flag; both keys become empty strings.
     */
    constructor(isEncryptionEnabled: Boolean) : this(isEncryptionEnabled, "", "")

    /**
     * The text shows the release key but not the debug key.
     */
    override fun toString(): String =
        buildString {
            append("NetworkDataSecurityConfig(")
            append("isEncryptionEnabled=").append(isEncryptionEnabled)
            append(", encryptionKey=").append(encryptionEncodedReleaseKey)
            append(')')
        }
}
