package Qd

/** The page fragment under the name its lowered link handler uses. */
typealias o_2 = app.page.PageFragment
