package app.ui.fragments

/** The account screen's confirm button (kind 1: clears the cached data of the AccountFragment it holds). */
internal typealias FragmentDialogListener = DialogClickListener
