/*
 * Pairs a platform type with a nullable OS type, and toString prints both.
 */
package device

data class PlatformInfo(
    val platformType: String,
    val osType: String?,
) {
    override fun toString(): String {
        return "PlatformInfo(platformType=$platformType, osType=$osType)"
    }
}
