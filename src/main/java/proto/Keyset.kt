package proto

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType

/** How a key's ciphertexts are prefixed. */
enum class OutputPrefix { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

/** A key template: Tink's, with its prefix. */
class KeyTemplate(@JvmField val proto: com.google.crypto.tink.proto.KeyTemplate) {
    fun outputPrefixType(): OutputPrefix = when (proto.outputPrefixType) {
        OutputPrefixType.TINK -> OutputPrefix.TINK
        OutputPrefixType.LEGACY -> OutputPrefix.LEGACY
        OutputPrefixType.RAW -> OutputPrefix.RAW
        OutputPrefixType.CRUNCHY -> OutputPrefix.CRUNCHY
        else -> OutputPrefix.UNKNOWN_PREFIX
    }
}

/** One key of a keyset: its key material, id, whether it is enabled and its prefix. */
class KeysetKey {
    @JvmField var keyData: KeyData? = null
    @JvmField var keyId = 0
    @JvmField var enabled = false
    @JvmField var outputPrefix = OutputPrefix.UNKNOWN_PREFIX

    fun keyId() = keyId

    /** A key under construction: [c] copies it before a change, [a] gives the key. */
    class Builder {
        @JvmField var b: Any? = KeysetKey()

        fun c() {
            val k = b as KeysetKey
            b = KeysetKey().also { it.keyData = k.keyData; it.keyId = k.keyId; it.enabled = k.enabled; it.outputPrefix = k.outputPrefix }
        }

        fun a(): Any? = b
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()

        @JvmStatic fun setKeyData(key: KeysetKey, data: KeyData) { key.keyData = data }

        @JvmStatic fun setKeyId(key: KeysetKey, id: Int) { key.keyId = id }

        @JvmStatic fun setEnabled(key: KeysetKey) { key.enabled = true }

        @JvmStatic fun setOutputPrefixType(key: KeysetKey, prefix: OutputPrefix) { key.outputPrefix = prefix }
    }
}

/** A keyset: its keys and the primary one's id. */
class KeysetProto(private val keys: List<KeysetKey>, @JvmField val primaryKeyId: Int = 0) {
    fun keyCount() = keys.size

    fun keyList(): List<KeysetKey> = keys
}

/** A keyset being managed: [b] the keyset now, [a] gives it. */
class KeysetBuilder(@JvmField var b: Any?) {
    fun a(): Any? = b

    /** Adds [key] to the keyset. */
    fun add(key: KeysetKey) {
        val now = b as KeysetProto
        b = KeysetProto(now.keyList() + key, now.primaryKeyId)
    }
}
