package addresslist

import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The address list (addresses style einstein): the theme's navigation bar, the signed-in customer's addresses, an
 * address's delete (after its confirm dialog), setting the default address, and the theme's add button that opens the address form under the
 * addresses theme's navigation bar; an address added or edited in that form (the theme's save button) shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListAppTest {
    private val run = AppRun("address-list") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")
            .put("firstName", "Ann").put("lastName", "Lee")
            .put("addresses", JSONArray().put(JSONObject().put("id", "gid://shopify/MailingAddress/1")
                .put("addressLine1", "1 High Street").put("city", "Leeds").put("zip", "LS1 1AA").put("country", "United Kingdom"))
                .put(JSONObject().put("id", "gid://shopify/MailingAddress/2").put("addressLine1", "2 Mill Lane").put("city", "York")))))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare").put("addresses", "einstein"))
            .getJSONObject("theme").put("addressListTheme", JSONObject().put("einstein", JSONObject()
                .put("navigationBar", JSONObject().put("title", JSONObject().put("text", "My addresses")))
                .put("addButton", JSONObject().put("text", "Add address"))))
            .put("addressesTheme", JSONObject().put("einstein", JSONObject()
                .put("navigationBar", JSONObject().put("title", JSONObject().put("text", "Edit address")))
                .put("saveButton", JSONObject().put("text", "Save"))))
    }

    @After
    fun stop() = run.close()

    /** Ann logs in and opens her addresses from the profile. */
    private fun addresses(): MainActivity {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "Addresses")
        run.await { activity.supportFragmentManager.findFragmentByTag("addresses") as? AccountAddressesFragment }
        return activity
    }

    @Test
    fun anAddressIsDeletedAndTheAddButtonOpensTheAddressForm() {
        val activity = addresses()
        // The list's navigation bar (its title) and the address.
        assertTrue(run.texts(activity).toString(), "My addresses" in run.texts(activity))
        assertTrue(run.texts(activity).toString(), run.texts(activity).containsAll(listOf("1 High Street", "2 Mill Lane")))
        // The second address's delete, confirmed in the dialog: the back end drops it and so does the list.
        run.tap(activity, "Delete")
        run.tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        run.await { "2 Mill Lane".takeIf { it !in run.texts(activity) } }
        assertTrue(run.texts(activity).toString(), "1 High Street" in run.texts(activity))
        run.tap(activity, "Add address")
        run.await { activity.supportFragmentManager.findFragmentByTag("add_or_edit_screen") }
        // The form's navigation bar has the addresses theme's title.
        run.await { "Edit address".takeIf { it in run.texts(activity) } }
    }

    /** Types [text] into the form's field found by [field] (its label or its text). */
    private fun type(activity: MainActivity, field: String, text: String) {
        run.await { run.nodes(activity).lastOrNull { SemanticsActions.SetText in it.config && (field in run.texts(listOf(it)) ||
            it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == field) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        run.settle()
    }

    @Test
    fun anAddressAddedFromTheListShowsInIt() {
        val activity = addresses()
        // The add button under the addresses, scrolled to.
        run.nodes(activity).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        run.settle()
        run.tap(activity, "Add address")
        type(activity, "Address line 1", "3 Park Road")
        run.tap(activity, "Save")
        // Back on the list (its title), which shows the new address; the back end keeps it.
        run.await { run.texts(activity).takeIf { "My addresses" in it && "3 Park Road" in it } }
        assertEquals("\"3 Park Road\"", run.backend.data.customers.single()["addresses"]!!.jsonArray[2].jsonObject["addressLine1"].toString())
    }

    @Test
    fun anEditedAddressShowsItsChange() {
        val activity = addresses()
        // A tap on the second address opens it in the form.
        run.tap(activity, "2 Mill Lane")
        type(activity, "2 Mill Lane", "4 Mill Lane")
        run.tap(activity, "Save")
        val texts = run.await { run.texts(activity).takeIf { "My addresses" in it && "4 Mill Lane" in it } }
        assertTrue(texts.toString(), "2 Mill Lane" !in texts)
        assertEquals("\"4 Mill Lane\"", run.backend.data.customers.single()["addresses"]!!.jsonArray[1].jsonObject["addressLine1"].toString())
    }

    @Test
    fun anAddressSetAsDefaultIsSavedAndShownFirstAsTheDefault() {
        val activity = addresses()
        // The second address's "Set as default" (neither is the default yet).
        run.tap(activity, "Set as default")
        val texts = run.await { run.texts(activity).takeIf { "Default address" in it } }
        assertEquals(listOf("2 Mill Lane", "Default address", "1 High Street", "Set as default"),
            texts.filter { it in listOf("2 Mill Lane", "1 High Street", "Default address", "Set as default") })
        assertEquals("\"gid://shopify/MailingAddress/2\"", run.backend.data.customers.single()["addresses"]!!.jsonArray[0].jsonObject["id"].toString())
    }
}
