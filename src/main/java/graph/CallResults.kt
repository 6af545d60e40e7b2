package graph

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphResponse

/** A storefront call's outcome, under the names the login emitters give its parts. */
typealias CallResult = GraphCallResult<*>

typealias CallSuccess = GraphCallResult.Success<*>

typealias CallFailure = GraphCallResult.Failure

typealias ForgotPasswordResult = GraphCallResult<*>

/** One error the storefront reported in its answer. */
typealias UserError = GraphResponse.Error

/** A storefront mutation's payload (such as customerRecover's), read field by field. */
class PasswordRecoveryPayload(private val fields: Map<String, Any?>) {
    fun getField(name: String): Any? = fields[name]

    operator fun get(name: String): Any? = fields[name]

    fun a(name: String): Any? = fields[name]
}

typealias GraphSuccess = GraphCallResult.Success<*>

typealias GraphFailure = GraphCallResult.Failure
