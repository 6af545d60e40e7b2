package app.core2

/** The store config as the decompiled helpers cast it (their b() is VennConfig.b()). */
typealias I_2 = pricing.VennConfig
