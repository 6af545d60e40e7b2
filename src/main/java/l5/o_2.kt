package l5

/** A GraphQL operation's response data (what Apollo's Operation.Data marks); the eltator queries' data classes are ones. */
interface o_2
