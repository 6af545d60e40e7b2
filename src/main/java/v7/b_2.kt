package v7

/** A safe-parcel read that found bad data. */
typealias b_2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
