/*
 * Assembles two pipelines around VennApi.getInfoConfig. fetchInfoConfig adds an error callback, a
 * fallback built from the caller's json and a final mapping stage. observeInfoConfig adds an error
 * callback, retries governed by a counter with a limit of 3, and a success stage that passes each
 * config to ConfigUpdateHandler in mode 0. The AlarmScheduler and PushNotificationScheduler held
 * here are read only by ConfigUpdateHandler.
 */
package app.core2

import api.VennEndpoint
import app.product.ui.ResultHolder
import app.storage.InfoConfigStore
import booking.RefreshBookingsContinuation
import functions.RxObjectHelper
import dagger.Lazy
import lambdas.ValueLambda
import network.VennApi
import app.subtitles.ConfigChain
import operators.ConfigRetry
import app.subtitles.ConfigSingle
import kotlinx.serialization.json.JsonObject

class InfoConfigRepository(
    val vennEndpoint: VennEndpoint,
    val vennConfig: ConfigProvider,
    val infoConfigFileCache: InfoConfigStore,
    val firstStartupServiceLazy: Lazy<AlarmScheduler>,
    val automaticPushNotificationService: PushNotificationScheduler,
) {

    fun fetchInfoConfig(
        json: JsonObject,
    ): ConfigSingle {
        // vennEndpoint.service must be a VennApi; any other type throws ClassCastException.
        val requestSingle = (vennEndpoint.service as VennApi).getInfoConfig()
        val onError = com.dordavel.channel.plugin.android.util.message.d_2(13)
        val noOpConsumer = RxObjectHelper.NO_OP_CONSUMER
        val noOpAction = RxObjectHelper.NO_OP_ACTION
        val withErrorHandler = ConfigChain(requestSingle, noOpConsumer, onError, noOpAction)
        // The caller's json is captured here and serves as the fallback value for the resumed
        // stage.
        val fallback = ValueLambda(json, 14)
        val fallbackMapper = com.dordavel.channel.plugin.android.view.text_field.a_2(fallback, 13)
        val resumed = ConfigSingle(withErrorHandler, fallbackMapper, 1)
        val mapped = ConfigSingle(resumed, com.dordavel.channel.plugin.android.util.message.b_2(14), 0)
        return mapped
    }

    fun observeInfoConfig(): ConfigSingle {
        val requestSingle = (vennEndpoint.service as VennApi).getInfoConfig()
        val onError = com.dordavel.channel.plugin.android.util.message.c_2(14)
        val noOpConsumer = RxObjectHelper.NO_OP_CONSUMER
        val noOpAction = RxObjectHelper.NO_OP_ACTION
        val withErrorHandler = ConfigChain(requestSingle, noOpConsumer, onError, noOpAction)
        // A new counter is made on each call, so every returned pipeline counts its own retries
        // against the limit of 3 passed below.
        val retryCounter = kotlin.jvm.internal.Ref.IntRef()
        val retryHandler = ResultHolder(RefreshBookingsContinuation(retryCounter, 3), 28)
        val retried = ConfigRetry(withErrorHandler, retryHandler, 1)
        // Each received config is written to the file cache
        val onSuccess = com.dordavel.channel.plugin.android.view.text_field.a_2(ConfigUpdateHandler(this, 0), 14)
        // The cache stage comes after the retry stage, so it receives the outcome of the retried
        // request.
        val cached = ConfigChain(retried, onSuccess, noOpConsumer, noOpAction)
        val mapped = ConfigSingle(cached, com.dordavel.channel.plugin.android.util.message.d_2(14), 0)
        return mapped
    }
}
