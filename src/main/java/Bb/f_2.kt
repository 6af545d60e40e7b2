package Bb

/**
 * The lock page's button click as the lowered StorePasswordScreen names it (DispatchLambda kind 11,
 * moved out to app.telemetry.StoreAccessAction). DispatchLambda's other kinds are not joined here.
 */
typealias f_2 = app.telemetry.StoreAccessAction
