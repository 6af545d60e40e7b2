package app.navbar

/** The store config's composition local under the package a lowered file names it in. */
typealias InfoConfigLocals = locals.InfoConfigLocals
