package login

import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import Wb.a
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * The storefront's answer to a multipass sign-in (customerAccessTokenCreateWithMultipass) of the login view model
 * (moved out of ui.modules.SwitchLambda, where it was kind 5; handleCapillaryResult and handleAuth0Result enqueue it):
 * first the login view model, second the token's description. Its tasks (Oc.D_2, Oc.E_2, Oc.G_2, Oc.H_2) are the
 * login's emitters and runMultipassLogin.
 */
class MultipassLoginLambda(
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? {
            val result = x as GraphCallResult<*>
            val viewModel = first as LoginViewModel
            if (result is GraphCallResult.Success<*>) {
                val res = result.a
                if ((res.b as List<*>).isNotEmpty()) {
                    viewModel.viewModelScope.launch { emitLoginSourceErrors(viewModel, result) }
                } else {
                    // If the multipass field is missing, no branch runs and nothing follows. A
                    // non-empty customerUserErrors list goes to the error path, and an empty one
                    // to the success path.
                    val mutation = res.a as Storefront.Mutation?
                    if ((mutation?.a("customerAccessTokenCreateWithMultipass") as Wb.C_2?) != null) {
                        val multiPassData = mutation?.a("customerAccessTokenCreateWithMultipass") as Wb.C_2?
                        if (multiPassData != null) {
                            if ((multiPassData.a("customerUserErrors") as List<*>).size > 0) {
                                viewModel.viewModelScope.launch { emitLoginUserErrors(viewModel, multiPassData) }
                            } else {
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    runMultipassLogin(
                                        viewModel,
                                        multiPassData,
                                        second as MultipassTokenDescription
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (result is GraphCallResult.Failure) {
                viewModel.viewModelScope.launch { emitLoginError(viewModel, result) }
            }
            return Unit
    }
}
