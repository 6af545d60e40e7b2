package ce

/** The restart blocks of the themed dropdowns (app.ui4's styledLabelDropdown, dropdownField, dropdown). */
typealias f_2 = app.navbar.DropdownContentLambda
