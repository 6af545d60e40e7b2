/*
 * Builds log messages prefixed with the receiver's tag and chosen by kind; kind 1 and every kind
 * other than 0 and 2 produce the same onReceive text.
 */
package app.telemetry

import com.moengage.pushbase.internal.MoEPushReceiver
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as F0

class ReceiverLogLambda(val receiver: MoEPushReceiver, val kind: Int) : Lambda<String>(0), F0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "${receiver.tag} handleNotification() : "
        1 -> "${receiver.tag} onReceive() : "
        2 -> "${receiver.tag} onReceive() : Not a valid action type."
        else -> "${receiver.tag} onReceive() : "
    }
}
