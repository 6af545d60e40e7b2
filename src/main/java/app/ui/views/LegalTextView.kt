package app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view that shows the sign-up form's legal text (terms and privacy links). */
class LegalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
