// Stand-in for the Channel.io plugin (served by no registry): a form's bottom sheet; its submit hands the sheet to the callback.
package io.channel.plugin.android.view.form.bottom_sheet_form

import android.view.View

open class FormBottomSheetHolder {
    companion object {
        @JvmStatic
        fun a(holder: FormBottomSheetHolder, onSubmit: Function1<Any?, Any?>, clicked: View) {
            onSubmit.invoke(holder)
        }
    }
}
