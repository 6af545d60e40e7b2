package q1

/** A resolved text direction (Ltr or Rtl). */
typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
