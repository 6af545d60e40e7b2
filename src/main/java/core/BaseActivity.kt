package core

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the main activity that hosts the fragment screens.
 */
abstract class BaseActivity : AppCompatActivity()
