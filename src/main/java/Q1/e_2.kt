package Q1

import androidx.core.content.res.FontResourcesParserCompat

/** androidx.core's (served) font family of font files, as a font resource parses. */
typealias e_2 = FontResourcesParserCompat.FontFamilyFilesResourceEntry
