package f1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

// compose-ui-text's annotated ranges and link annotations, under the names the lowered files give them.

typealias d_2 = AnnotatedString.Range<*>
typealias l = LinkAnnotation
typealias k_2 = LinkAnnotation.Url
typealias j_2 = LinkAnnotation.Clickable
