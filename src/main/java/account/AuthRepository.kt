package account

import app.graph.GraphClientProvider

/** The customer sign-in's storefront access ("authClient"): the GraphQL client the logins are sent through. */
class AuthRepository(val clientProvider: GraphClientProvider)
