package m8

/** The confirm dialog builder (OK / Cancel with their listeners). */
typealias b_2 = app.dialogs.ConfirmDialogBuilder
