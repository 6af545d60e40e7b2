package app.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.vlayout.VReviewCards
import runtime.callComposable

/** The review cards module's card, as the lowered list cell calls it. */
object TextUtils {
    /** One review: its star rating (filled stars out of 5), title, text and reviewer. */
    @JvmStatic
    fun ratingBar(cards: VReviewCards, review: JudgeMeReview, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier.padding(8.dp)) {
                val stars = review.rating.coerceIn(0, 5)
                Text("\u2605".repeat(stars) + "\u2606".repeat(5 - stars))
                review.title?.let { Text(it, fontWeight = FontWeight.Bold) }
                review.body?.let { Text(it) }
                review.reviewer?.let { Text(it) }
            }
        }
}
