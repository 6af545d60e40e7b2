/*
 * Holds a key template in three mutable fields that start empty: newBuilder wraps a fresh instance
 * in t_2, and the static setters write each field in place.
 */
package keys

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.t_2

/** A key template: the key type's URL, its format and the output prefix. */
class KeysetProto {
    @JvmField
    var typeUrl: String = ""

    @JvmField
    var value: ByteString = ByteString.EMPTY

    /**
     * Stays UNKNOWN_PREFIX until a setter picks the prefix.
     */
    @JvmField
    var outputPrefixType: com.google.crypto.tink.proto.OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType.UNKNOWN_PREFIX

    companion object {
        /**
         * Each call wraps a new instance, so builders share no state.
         */
        @JvmStatic
        fun newBuilder(): t_2 = t_2(KeysetProto())

        @JvmStatic
        fun setTypeUrl(proto: KeysetProto, typeUrl: String) {
            proto.typeUrl = typeUrl
        }

        @JvmStatic
        fun setValue(proto: KeysetProto, value: ByteString) {
            proto.value = value
        }

        @JvmStatic
        fun setOutputPrefixType(proto: KeysetProto, prefix: com.google.crypto.tink.proto.OutputPrefixType) {
            proto.outputPrefixType = prefix
        }
    }
}
