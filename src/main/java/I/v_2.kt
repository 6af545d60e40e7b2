package I

/** compose-foundation's border stroke (a width and a brush), under the name AppUtils' surfaces give it. */
typealias v_2 = androidx.compose.foundation.BorderStroke
