package Uc

/** The account screen's state under the name the lowered logout uses. */
typealias t_2 = account.ui.ViewState
