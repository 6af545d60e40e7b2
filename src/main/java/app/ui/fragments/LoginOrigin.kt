package app.ui.fragments

/** The login collector's name for the router type the login screen was opened with ("router_type"). */
typealias LoginOrigin = RouterType
