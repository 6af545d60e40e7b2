package sheets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.CornerRadius

/** A bottom sheet's rounded top corners: the config's override, else 16 dp each. */
fun bottomSheetCorners(override: CornerRadius?): Modifier =
    Modifier.clip(RoundedCornerShape(topStart = (override?.topStart ?: 16).dp, topEnd = (override?.topEnd ?: 16).dp))
