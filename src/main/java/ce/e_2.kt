package ce

import com.dorravex.model.theme.base.StartPoint

/** The lowered `when` over a label's start point: each value's branch (1 leading, 2 trailing, 3 flush trailing, 4 centred). */
object e_2 {
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$StartPoint`: IntArray = IntArray(StartPoint.entries.size).also {
        it[StartPoint.leading.ordinal] = 1
        it[StartPoint.trailing.ordinal] = 2
        it[StartPoint.trailingEdge.ordinal] = 3
        it[StartPoint.center.ordinal] = 4
    }
}
