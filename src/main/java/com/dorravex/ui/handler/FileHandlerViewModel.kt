package com.dorravex.ui.handler

import androidx.lifecycle.ViewModel

/**
 * The file handler's view model: the graph (SwitchingProvider slot 16) builds it with no arguments
 * and installs the file handler module alongside it; no screen reads anything from it.
 */
class FileHandlerViewModel : ViewModel()
