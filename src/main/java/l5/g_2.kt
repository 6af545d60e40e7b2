package l5

/** The custom scalar adapters an operation's variables and data are written and read with (the eltator queries use none). */
class g_2
