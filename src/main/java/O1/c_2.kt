package O1

import androidx.appcompat.content.res.AppCompatResources

/** appcompat's (served) resource loader (colour state lists and drawables by id). */
typealias c_2 = AppCompatResources
