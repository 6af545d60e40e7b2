package app.settings

import com.dorravex.model.config.Customer
import retrofit2.http.Body
import retrofit2.http.POST

/** The back end's customer update the settings screen makes: adds a customer tag and answers with the updated customer. */
interface SettingsApi {
    @POST("customer/tags")
    suspend fun updateCustomer(@Body body: Map<String, String>): Customer
}
