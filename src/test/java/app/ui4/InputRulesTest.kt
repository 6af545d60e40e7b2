/*
 * Calls the email check and the phone-start check directly, without an Android runtime, on
 * accepted and refused inputs.
 */
package app.ui4

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login and account forms' checks of an email address and a phone number. */
class InputRulesTest {

    @Test
    fun emailNeedsALocalPartADomainAndAShortTopLevelDomain() {
        assertTrue(isValidEmail("jane.doe+shop@mail.example.com"))
        assertFalse(isValidEmail("jane.doe@example"))
        assertFalse(isValidEmail("jane doe@example.com"))
        assertFalse(isValidEmail("jane@example.shopping"))
    }

    @Test
    fun phoneNumberMayNotStartWithZeroAfterItsCountryCode() {
        assertTrue(hasNonZeroStart("+447700900123", "+44"))
        assertFalse(hasNonZeroStart("+4407700900123", "+44"))
        // Empty input and a number that is only the code both fail, as no digit follows the code.
        assertFalse(hasNonZeroStart("", "+44"))
        assertFalse(hasNonZeroStart("+44", "+44"))
    }
}
