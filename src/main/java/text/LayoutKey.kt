package text

/** A key whose hash the merged hash helpers (app.util3.ValueUtils.combineObjectHash) fold in; any value. */
typealias LayoutKey = Any
