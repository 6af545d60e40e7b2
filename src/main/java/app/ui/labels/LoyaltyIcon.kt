package app.ui.labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

/** The loyalty icon drawn beside loyalty labels. */
@Composable
fun loyaltyIcon(): Painter = painterResource(R.drawable.ic_loyalty)
