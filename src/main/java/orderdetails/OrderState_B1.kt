package orderdetails

/** The order that the order screen's footer acts on (the order ConfigEvent). */
typealias OrderState = com.dorravex.model.api.order.Order
