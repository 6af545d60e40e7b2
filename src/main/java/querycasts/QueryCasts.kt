package querycasts

/** The cast of a query's argument (a directive) as the query builder reads it from its list: the argument itself. */
object QueryCasts {
    @JvmStatic
    fun requireArgument(argument: Any?): Any? = argument
}
