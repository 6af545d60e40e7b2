package x0

import androidx.compose.ui.Alignment

typealias d_2 = Alignment
typealias f_2 = Alignment.Horizontal
typealias g_2 = Alignment.Vertical
