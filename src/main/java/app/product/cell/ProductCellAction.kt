package app.product.cell

/** A product cell's one-value callback, as ObserverAdapter wraps it to observe a LiveData value. */
fun interface ProductCellAction : (Any?) -> Unit
