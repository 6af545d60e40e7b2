package i2

/** The pooling-container listeners kept on one view (its tag); each releases what it holds. */
class a_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()
}
