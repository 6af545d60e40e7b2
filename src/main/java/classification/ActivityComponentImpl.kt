package classification

import com.facebook.internal.FacebookRequestErrorClassification

/** Facebook's request error classification (which error codes are transient, which recoverable by login). */
typealias ActivityComponentImpl = FacebookRequestErrorClassification

private var defaultClassification: FacebookRequestErrorClassification? = null

/** The default classification, built on first use by app.log.SdkHelpers.getErrorClassification. */
var FacebookRequestErrorClassification.Companion.instance: FacebookRequestErrorClassification?
    get() = defaultClassification
    set(value) {
        defaultClassification = value
    }

fun ActivityComponentImpl(
    otherErrors: Map<Int, Set<Int>?>?,
    transientErrors: Map<Int, Set<Int>?>?,
    loginRecoverableErrors: Map<Int, Set<Int>?>?,
    otherRecoveryMessage: String?,
    transientRecoveryMessage: String?,
    loginRecoverableRecoveryMessage: String?
): FacebookRequestErrorClassification = FacebookInternals.newClassification(
    otherErrors, transientErrors, loginRecoverableErrors,
    otherRecoveryMessage, transientRecoveryMessage, loginRecoverableRecoveryMessage
)
