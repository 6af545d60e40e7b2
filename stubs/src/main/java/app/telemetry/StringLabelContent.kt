// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push module's payload parser and the device-attribute handler of an instance: parse reads the
// campaign id (the folder of its cached files) and the persistent flag from a push payload.
package app.telemetry

import android.os.Bundle
import app.sdk.model.SdkInstance
import app.sdk.payload.ParsedFlags
import app.sdk.payload.ParsedPayload

class StringLabelContent(val sdkInstance: SdkInstance, val kind: Int) {
    fun parse(bundle: Bundle): ParsedPayload =
        ParsedPayload(
            bundle.getString("gcm_campaign_id", ""),
            ParsedFlags(bundle.getString("moe_push_persistent")?.toBoolean() ?: false)
        )
}
