package appearance

/** Written gap (in no file): a panel's look: its background colour (a hex string) and corner radius in dp. */
data class Appearance(val backgroundColor: String?, val cornerRadius: Int)
