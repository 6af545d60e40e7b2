/*
 * Builds a zero-argument function whose result depends on the id it was given. Ids 0 and 2 return
 * fixed module-not-found texts. Id 1 tries to create the integration verifier by class name and
 * always returns null. Any other id creates the SDK debugger handler by reflection. Failures in
 * either reflective path are caught and logged at level 3 through the logger, with a message
 * lambda from the companion; none are thrown.
 */
package app.debugger.loader

import app.logging.SdkLogger as Logger
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl

internal class HandlerLoader(private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                "Core_IntegrationVerifierManager loadHandler() : IntegrationVerifier module not found"
            }

            1 -> {
                // The verifier is only instantiated here; no handler is handed back.
                try {
                    // Class.forName throws when the class is absent, and catching Throwable also
                    // covers errors raised while the constructor runs.
                    val clazz = Class.forName(
                        "com.moengage.integrationverifier.internal.IntegrationVerifierHandlerImpl"
                    )
                    clazz.newInstance()
                } catch (t: Throwable) {
                    Logger.print(3, message = verifierMissingMessage)
                }
                null
            }

            2 -> {
                "Core_SDKDebuggerManager loadHandler() : SDKDebugger module not found"
            }

            else -> {
                try {
                    SDKDebuggerHandlerImpl::class.java.newInstance()
                } catch (t: Throwable) {
                    Logger.print(3, message = debuggerMissingMessage)
                    // Returns null so that callers get no handler when creation fails.
                    null
                }
            }
        }
    }

    private companion object {
        val verifierMissingMessage: () -> String = {
            "Core_IntegrationVerifierManager loadHandler() : IntegrationVerifier module not found"
        }
        val debuggerMissingMessage: () -> String = {
            "Core_SDKDebuggerManager loadHandler() : SDKDebugger module not found"
        }
    }
}
