package Bd

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import instagram.feed.InstagramFeedFragment

/**
 * A navigation bar slot picked by kind (called with the bar's row scope, the composer and the change
 * flags). Kind 6: the Instagram feed's back button, a Back link through the fragment's linker.
 */
class a_2(private val target: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    private val backButton: @Composable () -> Unit = {
        IconButton(onClick = { (target as InstagramFeedFragment).buttonLinker.open(LinkConfig(LinkConfigType.Back)) }) {
            @Suppress("DEPRECATION")
            Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            6 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (backButton as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
