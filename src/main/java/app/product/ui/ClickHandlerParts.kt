@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.product.ui

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.material.timepicker.MaterialTimePicker
import io.intercom.android.sdk.blocks.VideoFile
import io.intercom.android.sdk.survey.ui.models.Answer

// Parts that ClickHandler's kinds 4 and 5 name: clicks whose bodies are private to the Intercom SDK 17.4.7.

/** The Intercom video block's click (the SDK's private lambda of addVideoFile, called by reflection). */
object VideoFile_ {
    @JvmStatic
    fun a(thumbnail: ImageView?, webView: WebView?, url: String?, view: View) {
        VideoFile::class.java.getDeclaredMethod("lambda\$addVideoFile\$0", ImageView::class.java, WebView::class.java,
            String::class.java, View::class.java).apply { isAccessible = true }.invoke(null, thumbnail, webView, url, view)
    }
}

/** The Intercom survey's time question: the picker's OK. */
object DatePickerQuestionKt {
    /** Answers with the picked time (in UTC, as the SDK stores it) on the answer's date. */
    @JvmStatic
    fun b(picker: MaterialTimePicker?, answer: Answer?, onAnswer: Function1<Any?, Any?>?, view: View) {
        if (picker == null) return
        @Suppress("UNCHECKED_CAST")
        val utc = Class.forName("io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt")
            .getDeclaredMethod("getUtcTime", Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, picker.hour, picker.minute) as List<String>
        val date = (answer as? Answer.DateTimeAnswer)?.date ?: 0L
        onAnswer?.invoke(Answer.DateTimeAnswer(date, utc[0].toInt(), utc[1].toInt()))
    }
}
