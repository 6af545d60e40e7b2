package app.lockscreen

import app.ui.fragments.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deeplink.ScreenNavigator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import app.feature.screens.ScreenContentLambda
import androidx.fragment.app.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import pricing.VennConfig
import pricing.VennSharedPreferences

class LockScreenFragment : BaseFragment() {

    lateinit var lockConfig: VennConfig
    lateinit var deviceSettings: ScreenNavigator
    lateinit var vennPrefs: VennSharedPreferences



    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "lockscreen"
    }

    /**
     * Scoped to the activity, so this view model is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModelDelegate = viewModels<LockScreenViewModel>({ requireActivity() })

    private var firstResume = true

    fun getViewModel(): LockScreenViewModel = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                ScreenContentLambda(this@LockScreenFragment, 13)(currentComposer, 0)
            }
        }
    }

    /**
     * The first resume follows view creation, so only later resumes, such as returning to this
     * screen, refresh the lock status.
     */
    override fun onResume() {
        super.onResume()
        if(!firstResume) {
            getViewModel().refreshLockStatus()
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so topic unsubscription repeats whenever the view is
        // rebuilt.
        getViewModel().unsubscribeFromTopics(FirebaseMessaging.getInstance())
    }


}
