package callbacks

/** Whether an ID3 frame of this id is kept (the merged callback's form: none). */
fun interface Mapper {
    fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
