package app.auth2

import app.ui.fragments.Router


/** ClickActionLambda's one no-argument router call: back. */
internal fun Router.performAction() = goBack()
