package B5

import androidx.appcompat.widget.TintTypedArray

/** appcompat's (served) tint-aware typed array. */
typealias a_2 = TintTypedArray
