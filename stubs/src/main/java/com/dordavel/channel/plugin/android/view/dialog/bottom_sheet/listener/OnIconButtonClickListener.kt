// Stand-in for the Channel.io plugin (served by no registry): told of a tapped icon button of a bottom sheet.
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener

fun interface OnIconButtonClickListener {
    fun onIconButtonClick()
}
