package b0

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/** Material's modal bottom sheet state and its values. */
typealias B1_2 = ModalBottomSheetState
typealias C1_2 = ModalBottomSheetValue
