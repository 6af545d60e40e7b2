/*
 * Shows a lockout screen whose message and button label come from intent extras, keeping the
 * layout's own text where an extra is missing or empty.
 */
package com.dorravex.android.ui

import android.os.Bundle
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.LabelBinding

/**
 * Displays a lockout message to the user.
 */
@AndroidEntryPoint
class LockoutActivity : BaseActivity() {
    private lateinit var binding: LabelBinding
    private val messageText: String by lazy {
        // Read lazily on first use; the !! throws if the activity was started with no extras at
        // all, and a missing key yields an empty string.
        intent.extras!!.getString(
            "LOCKOUT_MESSAGEs",
            ""
        )
    }
    private val buttonText: String by lazy {
        intent.extras!!.getString(
            "LOCKOUT_BUTTON_TEXT",
            ""
        )
    }
    private val secondaryButtonText: String by lazy {
        intent.extras!!.getString(
            "LOCKOUT_BUTTON_LINK",
            ""
        )
    }

    override fun screenName(): String = "lockout"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the activity's views are
        // created.
        setTheme(2132017181)

        super.onCreate(savedInstanceState)

        binding = LabelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (messageText.isNotEmpty()) {
            binding.message.text = messageText
        }
        if (buttonText.isNotEmpty()) {
            binding.button.setButtonText(buttonText)
        }

        if (secondaryButtonText.isNotEmpty()) {
            binding.button.setOnClickListener {
            }
        }
    }
}
