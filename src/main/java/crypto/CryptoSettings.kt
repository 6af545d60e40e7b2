package crypto

/** A DRM session's crypto configuration. */
interface CryptoSettings
