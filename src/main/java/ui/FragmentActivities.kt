package ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.fragments.FragmentActivityLookup

/** The FragmentActivity behind this (possibly wrapped) context, or null. */
fun Context.findFragmentActivity(): FragmentActivity? = FragmentActivityLookup.findFragmentActivity(this)
