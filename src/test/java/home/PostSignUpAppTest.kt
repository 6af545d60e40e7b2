package home

import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post-sign-up screen, opened as the login screen opens it after a sign-up, closes back to where sign-up started. */
@RunWith(RobolectricTestRunner::class)
class PostSignUpAppTest {
    private val run = AppRun("post-sign-up")

    @After
    fun stop() = run.close()

    @Test
    fun closingTheScreenGoesBackWhereSignUpStarted() {
        // Its way on to the account runs after a sign-up in AccountAppTest.aSignUpWithoutOtpSignsTheCustomerIn.
        val activity = run.main()
        activity.router.showFragment(PostSignUpFragment(), "PostSignUpScreenFragment", true)
        run.settle()
        assertTrue(run.texts(activity).toString(), "Welcome! Your account is ready." in run.texts(activity))
        run.tap(activity, "Close")
        assertNull(activity.supportFragmentManager.findFragmentByTag("PostSignUpScreenFragment"))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("Home"))
    }
}
