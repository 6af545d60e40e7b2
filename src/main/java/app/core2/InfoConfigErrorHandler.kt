/*
 * Bundles eight single-argument callbacks into one class: the id given at construction picks the
 * branch that invoke runs, and each companion field is a shared instance fixed to one id. Ids 0, 2
 * and 4 take a JsonObject and return the default Json's a applied to InfoConfig's serializer and
 * that object. Ids 1, 3, 6 and 7 log a Throwable through Timber, and id 5 sorts undelivered RxJava
 * errors. An argument of the wrong type throws ClassCastException at the cast.
 */
package app.core2

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.getDefaultJson
import java.io.IOException
import java.net.SocketException
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import io.reactivex.exceptions.UndeliverableException
import kotlinx.serialization.json.JsonObject

class InfoConfigErrorHandler(arity: Int, private val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
	/**
	 * Every branch returns, so any id outside 0 to 6 falls to the else branch; the companion
	 * reaches that branch only through id 7.
	 */
	override fun invoke(p: Any?): Any? {
		when (id) {
			0 -> {
				val it = p as JsonObject
				val json = getDefaultJson()
				return json.a(InfoConfig.serializer(), it)
			}
			1 -> {
				val error = p as Throwable
				return Timber.e(error, "Error thrown trying to fetch info endpoint - using cached value")
			}
			2 -> {
				val it = p as JsonObject
				val json = getDefaultJson()
				return json.a(InfoConfig.serializer(), it)
			}
			3 -> {
				val error = p as Throwable
				return Timber.e(error, "Error thrown trying to fetch info endpoint - retrying")
			}
			4 -> {
				val it = p as JsonObject
				val json = getDefaultJson()
				return json.a(InfoConfig.serializer(), it)
			}
			5 -> {
				var throwable = p as Throwable
				// Errors of type UndeliverableException are replaced by their cause. The !! throws if that cause
				// is null.
				if (throwable is UndeliverableException) {
					throwable = throwable.cause!!
				}
				// Network and interruption errors are ignored, programming errors go to the thread's handler
				if (throwable !is IOException && throwable !is SocketException && throwable !is InterruptedException) {
					if (throwable is NullPointerException || throwable is IllegalArgumentException || throwable is IllegalStateException) {
						Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
					} else {
						Timber.e(throwable, "Undelivered RxJava exception")
					}
				}
				return Unit
			}
			6 -> {
				val it = p as Throwable
				// Logs the throwable with no message, unlike the other logging branches.
				return Timber.e(it)
			}
			else -> {
				val it = p as Throwable
				return Timber.e(it, "Unable to refresh shopify access token")
			}
		}
	}

	companion object {
		@JvmField val parseInfoConfigCached = InfoConfigErrorHandler(1, 0)
		@JvmField val logCachedInfoFailure = InfoConfigErrorHandler(1, 1)
		@JvmField val parseInfoConfigRetry = InfoConfigErrorHandler(1, 2)
		@JvmField val logInfoRetryFailure = InfoConfigErrorHandler(1, 3)
		@JvmField val parseInfoConfigFallback = InfoConfigErrorHandler(1, 4)
		@JvmField val routeUndeliveredRxError = InfoConfigErrorHandler(1, 5)
		@JvmField val logUndeliveredError = InfoConfigErrorHandler(1, 6)
		@JvmField val logShopifyTokenFailure = InfoConfigErrorHandler(1, 7)
	}
}
