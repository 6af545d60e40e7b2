package actions

/** The account screen's delete label's click (ThemedScreenLambda kind 3 builds kind 8: asks first, then runs the action). */
typealias ActionLambda = app.productactions.ActionRunner
