package query

/** A GraphQL selection being written: [startField] appends a field name, a comma first unless it opens a selection. */
open class QueryBuilder(@JvmField val buffer: Any? = StringBuilder()) {
    fun startField(name: String) {
        val text = buffer as StringBuilder
        if (text.isNotEmpty() && text.last() != '{') text.append(',')
        text.append(name)
    }
}
