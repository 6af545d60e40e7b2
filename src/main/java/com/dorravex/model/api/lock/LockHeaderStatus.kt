package com.dorravex.model.api.lock

/**
 * The lock state the back end reports in its response headers.
 */
enum class LockHeaderStatus {
    locked,
    unlocked,
}
