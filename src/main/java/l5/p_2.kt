package l5

/**
 * A GraphQL query as the eltator queries describe it: a = the adapter of its response data, b = its id,
 * c = its document, d = writes its variables, name = the operation's name.
 */
interface p_2 {
    fun a(): B2.r_2<out o_2>

    fun b(): String

    fun c(): String

    fun d(writer: o5.e_2, customScalarAdapters: g_2)

    fun name(): String
}
