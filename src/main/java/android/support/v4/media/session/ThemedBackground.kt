package android.support.v4.media.session

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

/** The background in the hex colour inside the border style's outline (b_2.p); null adds neither. */
fun Modifier.themedBackground(color: String?, border: BorderStyle?): Modifier = b_2.p(this, color, border)
