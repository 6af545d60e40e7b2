package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's standalone activities (splash, lockout); each names its screen.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun screenName(): String
}
