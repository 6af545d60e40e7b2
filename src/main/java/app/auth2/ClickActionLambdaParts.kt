package app.auth2

import app.host.NavigationHost

/** ClickActionLambda's one no-argument router call: back. */
internal fun NavigationHost.performAction() = goBack()
