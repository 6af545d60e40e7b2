package login

/** One field of a login form: a new field starts empty and valid with no error until it is edited or checked. */
data class UserInputData2(
    val inputType: UserInputType,
    val value: String = "",
    val isValid: Boolean = true,
    val errorMessage: String = "",
    val errorType: InputErrorType? = null,
)
{
    /** Callers name the field types on this class: each is the UserInputType of the same name. */
    companion object {
        @JvmField val FIRSTNAME = UserInputType.FIRSTNAME
        @JvmField val LASTNAME = UserInputType.LASTNAME
        @JvmField val EMAIL = UserInputType.EMAIL
        @JvmField val PHONE_NUMBER = UserInputType.PHONE_NUMBER
        @JvmField val DOB = UserInputType.DOB
        @JvmField val NATIONALITY = UserInputType.NATIONALITY
    }
}
