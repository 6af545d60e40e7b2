package app.config

import kotlinx.serialization.Serializable

/** The SDK's network settings: payload encryption, request authorisation, and whether connections are cached. */
@Serializable(with = NetworkRequestConfigSerializer::class)
class NetworkRequestConfig(
    val networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean,
)

/** The SDK's request authorisation settings; nothing here reads one of its fields, so it carries none. */
@Serializable
class NetworkAuthorizationConfig

/** NetworkAuthorizationConfig's serializer, under the name the lowered NetworkRequestConfigSerializer uses. */
val NetworkAuthorizationConfigSerializer = NetworkAuthorizationConfig.serializer()
