package api

/** The storefront client's provider, under the name the files give it. */
typealias GraphQlClient = app.graph.GraphClientProvider
