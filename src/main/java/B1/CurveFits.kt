/*
 * Three curve shapes share the NavigationUtils interface: piecewise-linear, constant and monotone
 * cubic Hermite. Each maps a position to one value per dimension and writes values or derivatives
 * into arrays the caller passes in. The linear and constant curves get their data through public
 * fields set after construction. The Hermite curve gets its points through its constructor, which
 * computes the tangents up front. Each curve answers getBounds with an empty Rect.
 */
package B1

import android.graphics.Rect
import app.navigation3.NavigationUtils

// The curves the hub's createSpline builds (NavigationUtils is their abstract base): positions b, values c (a row per
// position, a column per dimension).

/** A piecewise-linear curve; d is its scratch row. */
class i_2 : NavigationUtils() {
    @JvmField var b: DoubleArray = DoubleArray(0)
    @JvmField var c: Array<DoubleArray> = emptyArray()
    @JvmField var d: DoubleArray = DoubleArray(0)

    private fun segment(v: Double): Int {
        var i = 0
        // The scan stops at the last segment start (size - 2), so a position past the end still
        // maps to the final segment. Example: b = [0, 1, 3] and v = 2 give 1.
        while (i < b.size - 2 && v > b[i + 1]) i++
        return i
    }

    private fun at(v: Double, dim: Int): Double {
        // Outside the range the value clamps to the end row instead of extrapolating. A single
        // position gives its row at every v.
        if (b.size == 1 || v <= b[0]) return c[0][dim]
        if (v >= b[b.size - 1]) return c[b.size - 1][dim]
        val i = segment(v)
        val t = (v - b[i]) / (b[i + 1] - b[i])
        // Example: b = [0, 2], rows 10 and 20, and v = 0.5 give t = 0.25 and a value of 12.5.
        return c[i][dim] + t * (c[i + 1][dim] - c[i][dim])
    }

    private fun slope(v: Double, dim: Int): Double {
        if (b.size < 2) return 0.0
        // The position is clamped, so queries past either end get the first or last segment's
        // slope.
        val i = segment(v.coerceIn(b[0], b[b.size - 1]))
        return (c[i + 1][dim] - c[i][dim]) / (b[i + 1] - b[i])
    }

    override fun evaluate(v: Double): Double = at(v, 0)
    override fun evaluateInto(v: Double, d: DoubleArray) { for (k in d.indices) d[k] = at(v, k) }
    override fun evaluateFloatInto(v: Double, f: FloatArray) { for (k in f.indices) f[k] = at(v, k).toFloat() }
    override fun derivativeInto(v: Double, d: DoubleArray) { for (k in d.indices) d[k] = slope(v, k) }
    override fun getTimePoints(): DoubleArray = b
    override fun getBounds(): Rect = Rect(0, 0, 0, 0)
}

/** A constant curve: the values c at every position (b is the one position it was given). */
class c_2 : NavigationUtils() {
    @JvmField var b: Double = 0.0
    @JvmField var c: DoubleArray = DoubleArray(0)

    override fun evaluate(v: Double): Double = c[0]
    /**
     * Copies only as many dimensions as both arrays hold, so any extra slots in d keep their old
     * values.
     */
    override fun evaluateInto(v: Double, d: DoubleArray) { c.copyInto(d, 0, 0, minOf(c.size, d.size)) }
    override fun evaluateFloatInto(v: Double, f: FloatArray) { for (k in 0 until minOf(c.size, f.size)) f[k] = c[k].toFloat() }
    override fun derivativeInto(v: Double, d: DoubleArray) { d.fill(0.0) }
    override fun getTimePoints(): DoubleArray = doubleArrayOf(b)
    override fun getBounds(): Rect = Rect(0, 0, 0, 0)
}

/** A monotone cubic Hermite curve through the points (Fritsch-Carlson tangents: no overshoot between points). */
class j_2(private val b: DoubleArray, private val c: Array<DoubleArray>) : NavigationUtils() {
    private val dims = c[0].size
    private val tangents: Array<DoubleArray> = Array(b.size) { DoubleArray(dims) }

    init {
        val n = b.size
        for (k in 0 until dims) {
            if (n < 2) break
            val slopes = DoubleArray(n - 1) { (c[it + 1][k] - c[it][k]) / (b[it + 1] - b[it]) }
            // Each endpoint takes the slope of its adjacent segment. Each interior point takes the
            // mean of the slopes on either side.
            tangents[0][k] = slopes[0]
            tangents[n - 1][k] = slopes[n - 2]
            for (i in 1 until n - 1) tangents[i][k] = (slopes[i - 1] + slopes[i]) / 2
            for (i in 0 until n - 1) {
                // A flat segment sets both of its tangents to zero, so the curve stays flat across
                // it.
                if (slopes[i] == 0.0) {
                    tangents[i][k] = 0.0
                    tangents[i + 1][k] = 0.0
                } else {
                    val a = tangents[i][k] / slopes[i]
                    val e = tangents[i + 1][k] / slopes[i]
                    val h = Math.hypot(a, e)
                    // When the two tangent-to-slope ratios lie outside radius 3, they are scaled
                    // back onto that circle, which keeps the segment monotone. Example: a = 3 and
                    // e = 4 give h = 5, so both are scaled by 0.6.
                    if (h > 3.0) {
                        val t = 3.0 / h
                        tangents[i][k] = t * a * slopes[i]
                        tangents[i + 1][k] = t * e * slopes[i]
                    }
                }
            }
        }
    }

    private fun segment(v: Double): Int {
        var i = 0
        while (i < b.size - 2 && v > b[i + 1]) i++
        return i
    }

    private fun at(v: Double, k: Int): Double {
        val n = b.size
        // Past either end the curve extends in a straight line along the end tangent, while the
        // linear curve clamps instead.
        if (n == 1 || v <= b[0]) return c[0][k] + (if (n > 1) (v - b[0]) * tangents[0][k] else 0.0)
        if (v >= b[n - 1]) return c[n - 1][k] + (v - b[n - 1]) * tangents[n - 1][k]
        val i = segment(v)
        val h = b[i + 1] - b[i]
        val t = (v - b[i]) / h
        val t2 = t * t
        val t3 = t2 * t
        // These are the Hermite basis weights, so t = 0 returns c[i] and t = 1 returns c[i + 1].
        return (2 * t3 - 3 * t2 + 1) * c[i][k] + (t3 - 2 * t2 + t) * h * tangents[i][k] +
            (-2 * t3 + 3 * t2) * c[i + 1][k] + (t3 - t2) * h * tangents[i + 1][k]
    }

    private fun slope(v: Double, k: Int): Double {
        val n = b.size
        if (n == 1) return 0.0
        if (v <= b[0]) return tangents[0][k]
        if (v >= b[n - 1]) return tangents[n - 1][k]
        val i = segment(v)
        val h = b[i + 1] - b[i]
        val t = (v - b[i]) / h
        val t2 = t * t
        // This is the derivative of the basis with respect to t, divided by h to turn it into a
        // slope per unit of position.
        return ((6 * t2 - 6 * t) * c[i][k] + (3 * t2 - 4 * t + 1) * h * tangents[i][k] +
            (-6 * t2 + 6 * t) * c[i + 1][k] + (3 * t2 - 2 * t) * h * tangents[i + 1][k]) / h
    }

    override fun evaluate(v: Double): Double = at(v, 0)
    override fun evaluateInto(v: Double, d: DoubleArray) { for (k in d.indices) d[k] = at(v, k) }
    override fun evaluateFloatInto(v: Double, f: FloatArray) { for (k in f.indices) f[k] = at(v, k).toFloat() }
    override fun derivativeInto(v: Double, d: DoubleArray) { for (k in d.indices) d[k] = slope(v, k) }
    override fun getTimePoints(): DoubleArray = b
    override fun getBounds(): Rect = Rect(0, 0, 0, 0)
}
