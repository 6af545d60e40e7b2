package app.di

import android.content.ContextWrapper

/** The context a Hilt fragment hands out: its host context wrapped so inflated views find the fragment's component. */
typealias ComponentContextWrapper = ContextWrapper
