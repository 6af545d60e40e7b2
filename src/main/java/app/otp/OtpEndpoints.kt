package app.otp

import app.network.serial.ShopApiService
import app.storelocator.VennEndpointHolder
import com.dorravex.android.feature.login.otp.OtpViewModel
import service.BookingService

/** The back end the OTP steps call, under the names they give it: the view model's endpoint holder ... */
internal val OtpViewModel.vennEndpoint: VennEndpointHolder get() = otpService

/** ... its client ... */
internal val VennEndpointHolder.apiClient: BookingService get() = vennEndpoint

/** ... and that client's REST service. */
internal val BookingService.shopApiService: ShopApiService get() = api
