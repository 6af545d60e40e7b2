package galvenor

import android.os.VibrationEffect
import android.os.Vibrator

/** A short tap of the device's vibrator when a variation is picked in the tray. */
fun vibrate(vibrator: Vibrator) {
    vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
}
