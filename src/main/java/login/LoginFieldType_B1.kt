package login

/** The login form's field kinds under the name the hub's LoginForm gives them. */
typealias LoginFieldType = UserInputType
