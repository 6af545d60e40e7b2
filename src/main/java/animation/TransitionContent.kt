package animation

import androidx.compose.runtime.State
import app.auth.TransitionTarget

/** An animated content's transform, holding the size transform that its size modifier reads. */
class TransitionContent(val sizeTransform: State<TransitionTarget?>)
