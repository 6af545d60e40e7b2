package X0

import androidx.compose.ui.MotionDurationScale

/**
 * Written gap (in no file): the window recomposer's animation-scale watcher as the lowered collectors name it;
 * [a] is the window's motion duration scale, whose factor follows the system's animator duration scale.
 */
class y0_2(@JvmField val a: MotionDurationScale)
