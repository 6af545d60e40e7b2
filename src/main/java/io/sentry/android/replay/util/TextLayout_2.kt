/*
 * Each TextLayout member gets a default body that forwards its arguments to one short-named
 * abstract method, so an implementer defines only those eight.
 */
package io.sentry.android.replay.util

/** Sentry replay's TextLayout under the short names the merged adapter overrides. */
interface TextLayout_2 : TextLayout {
    fun c(line: Int): Int
    fun d(line: Int, offset: Int): Float
    fun e(line: Int): Int
    fun f(): Int
    fun g(): Int?
    fun h(line: Int): Int
    fun i(line: Int): Int
    fun m(line: Int): Int

    override fun getLineTop(line: Int): Int = c(line)
    override fun getPrimaryHorizontal(line: Int, offset: Int): Float = d(line, offset)
    override fun getLineStart(line: Int): Int = e(line)
    /**
     * Both property getters call f and g again on every read; nothing is cached.
     */
    override val lineCount: Int get() = f()
    override val dominantTextColor: Int? get() = g()
    override fun getLineVisibleEnd(line: Int): Int = h(line)
    override fun getEllipsisCount(line: Int): Int = i(line)
    override fun getLineBottom(line: Int): Int = m(line)
}
