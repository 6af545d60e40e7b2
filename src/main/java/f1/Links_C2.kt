package f1

import androidx.compose.ui.text.LinkAnnotation

// compose-ui-text's annotated ranges and link annotations, under the names the lowered files give them.

typealias l = LinkAnnotation
