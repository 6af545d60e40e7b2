package app.otp

import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once a code was requested: the six digit slots start empty again for the
 * new code (the slots are LiveData, written on the main thread only).
 */
internal class OtpRequestedCoroutine(private val vm: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.codeDigits.value = List(6) { "" }
    }
}
