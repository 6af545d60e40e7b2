package com.google.android.material.timepicker

/** Material's time picker dialog, under the obfuscated name the merged click handler casts to. */
typealias i_2 = MaterialTimePicker
