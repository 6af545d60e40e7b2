package X1

import androidx.core.provider.FontsContractCompat

/** androidx.core's (served) font info: a font file's uri, weight and italic. */
typealias i_2 = FontsContractCompat.FontInfo
