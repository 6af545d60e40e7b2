// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the payload ciphers the SDK knows.
package crypto

enum class CryptographyAlgorithm(val transformation: String) {
    AES_256_GCM("AES/GCM/NoPadding"),
}
