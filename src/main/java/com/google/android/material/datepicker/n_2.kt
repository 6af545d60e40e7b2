package com.google.android.material.datepicker

/** The material date picker, under the name the lowered files give it. */
typealias n_2<S> = MaterialDatePicker<S>
