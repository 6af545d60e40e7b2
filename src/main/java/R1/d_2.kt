package R1

/**
 * One command of a vector path (its letter and numbers), of the same shape as androidx.core's package-private
 * PathParser.PathDataNode; a copy takes its own numbers.
 */
class d_2(@JvmField val type: Char, @JvmField val params: FloatArray) {
    constructor(node: d_2) : this(node.type, node.params.copyOf())
}
