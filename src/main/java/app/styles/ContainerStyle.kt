package app.styles

import com.dorravex.model.theme.base.Padding

/** Written gap (in no file): a container's look: its background colour (a hex string) and padding. */
data class ContainerStyle(val backgroundColor: String?, val padding: Padding?)
