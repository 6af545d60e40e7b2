/*
 * Routes a View click to one of seven handlers, chosen by kind. Three fields hold each handler's
 * objects, and each branch casts them back to the types its handler takes, so the constructor used
 * and the kind must match. Two constructors fix kinds 2 and 4; the general one takes the kind
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import com.dorravex.ui.product.card.legacy.BookmarkView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener

import io.channel.libs.youtube.ui.DefaultPlayerUiController
import io.channel.libs.youtube.ui.`DefaultPlayerUiController$youTubePlayerStateListener$1`
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView
import io.channel.plugin.android.model.api.Button
import io.intercom.android.sdk.blocks.VideoFile
import io.intercom.android.sdk.survey.ui.models.Answer
import app.product.ui.DatePickerQuestionKt

import photo.PhotoPickerAction
import photo.PhotoPickerDialog
import com.google.android.material.timepicker.MaterialTimePicker

class ClickHandler : View.OnClickListener {
    private val owner: Any?
    private val arg: Any?
    private val extra: Any?
    // Selects which of the merged click actions onClick runs.
    private val kind: Int

    /**
     * Kind 2; the handler receives arg first, then owner and extra.
     */
    constructor(
        arg: String?,
        owner: DefaultPlayerUiController?,
        extra: `DefaultPlayerUiController$youTubePlayerStateListener$1`?
    ) {
        this.kind = 2
        this.owner = owner
        this.arg = arg
        this.extra = extra
    }

    /**
     * Kind 4; parameter order differs from storage, and onClick passes the image view, web view
     * and string in that order.
     */
    constructor(owner: ImageView?, extra: WebView?, arg: String?) {
        this.kind = 4
        this.owner = owner
        this.arg = arg
        this.extra = extra
    }

    /**
     * Used for kinds 0, 1, 3 and 5; any kind outside 0 to 5 selects the photo branch.
     */
    constructor(owner: Any?, arg: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.arg = arg
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (this.kind) {
            // Casts here are nullable, so a null field reaches the handler rather than throwing.
            0 -> BookmarkView.onBookmarkClick(
                owner as BookmarkView?,
                arg as String?,
                extra as String?
            )
            1 -> AbsMessageTextView.c(
                owner as AbsMessageTextView?,
                arg as String?,
                extra as Button?,
                view
            )
            2 -> `DefaultPlayerUiController$youTubePlayerStateListener$1`.a(
                arg as String?,
                owner as DefaultPlayerUiController?,
                extra as `DefaultPlayerUiController$youTubePlayerStateListener$1`?,
                view
            )
            3 -> IntegratedMessengersCardView.b(
                owner as IntegratedMessengersCardView?,
                arg as OnIntegrationClickListener?,
                extra as List<*>?,
                view
            )
            4 -> VideoFile_.a(
                owner as ImageView?,
                extra as WebView?,
                arg as String?,
                view
            )
            5 -> {
                @Suppress("UNCHECKED_CAST")
                DatePickerQuestionKt.b(
                    owner as MaterialTimePicker?,
                    arg as Answer?,
                    extra as Function1<Any?, Any?>?,
                    view
                )
                return
            }
            else -> {
                // These casts are non-null, so a null or wrongly typed field throws before the
                // action runs.
                val action = owner as PhotoPickerAction
                val photoUri = arg as Uri
                val dialog = extra as PhotoPickerDialog
                // The photo action runs before the dialog closes; if it throws, the dialog stays
                // open.
                action.onTakePhotoClicked(photoUri)
                dialog.dismiss()
            }
        }
    }
}
