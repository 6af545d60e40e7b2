/*
 * Consumes a string in one of two ways chosen by id. Id 0 stores it as the detected country in the
 * repository's locale store and returns Unit. Any other id ignores the string and returns th.k_2
 * applied to the shop info call's rx() and c_2(13).
 */
package app.core2

import app.network.serial.ShopApiService
import app.prefs.LocaleStore
import app.repository.ShopLocalRepository as LocalRepository
import kotlin.jvm.internal.Lambda
import service.BookingService
import kotlinx.serialization.json.JsonObject
import retrofit2.Call

class ValueConsumerFunction(
	private val repository: LocalRepository,
	private val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p: Any?): Any? {
		when (id) {
			0 -> {
				val it = p as String
				val localeStore = repository.localeStore
				localeStore.setCountryDetected(it)
				return Unit
			}
			else -> {
				val it = p as String
				val info: Call<JsonObject> =
					repository.bookingService.shopApiService.getInfo()
				val mapper = com.dordavel.channel.plugin.android.util.message.c_2(13)
				return th.k_2(info.rx(), mapper, 0)
			}
		}
	}
}
