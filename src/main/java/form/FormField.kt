package form

/** The form fields (login.UserInputType) under the phone field's name. */
typealias FormField = login.UserInputType

/** What a form field's edits are handed to (login.LoginFieldHandler). */
typealias FormFieldCallback = login.LoginFieldHandler
