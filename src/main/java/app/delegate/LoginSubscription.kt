package app.delegate

import account.AuthRepository
import app.graph.GraphClientProvider
import com.shopify.buy3.Storefront
import callbacks.EmitterCallback
import checks.TypeChecks
import io.reactivex.FlowableEmitter
import query.appendField
import network.getClient
import network.mutate
import reactive.SubscribeAction

/**
 * The silent re-login of the start-up (kind 20 of the merged [SwitchingCallback], moved here as the
 * one part the start path calls): on subscription it sends the customerAccessTokenCreate mutation
 * for [target] (e-mail) and [first] (password) through [second]'s storefront client and emits the
 * answer.
 */
class LoginSubscription(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : SubscribeAction<Any?> {

    override fun sendLoginMutation(emitter: FlowableEmitter<Any?>) {
        val email = target as String
        val password = first as String
        val repository = second as AuthRepository
        val input = Storefront.CustomerAccessTokenCreateInput(email, password)
        val headers = emptyList<Any?>()
        val sb = StringBuilder("mutation")
        // headers is an empty list, so the request text is "mutation {" followed by the input
        // field and "}".
        val it = headers.iterator()
        if (it.hasNext()) {
            TypeChecks.check(it.next())
            throw NullPointerException()
        }
        sb.append(" {")
        val clientSource = Storefront.MutationQuery(sb)
        clientSource.appendField(input, com.dordavel.channel.plugin.android.util.message.c_2(27))
        sb.append('}')
        repository.clientProvider.getClient().mutate(clientSource)
            .enqueue(EmitterCallback(emitter, 1))
    }
}
