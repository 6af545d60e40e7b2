package app.ui.fragments

import android.content.DialogInterface
import account.ui.AccountFragment
import app.links.LinkHandler
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/** A fragment's dialog button; kind 1: the account screen's confirmed link (log in), opened through its router. */
class FragmentDialogListener(private val fragment: Any?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LinkHandler.handleLink((fragment as AccountFragment).navigator(), LinkConfig(LinkConfigType.Login))
    }
}
