package app.orders.screen

/** An order's footer action, under the name the action row's tap (ui.modules.ActionLambda kind 5) casts it to. */
typealias OrdersScreenItem = orderactions.OrderAction
