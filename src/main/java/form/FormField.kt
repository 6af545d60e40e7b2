package form

/** The form fields (login.UserInputType) under the phone field's name. */
typealias FormField = login.UserInputType
