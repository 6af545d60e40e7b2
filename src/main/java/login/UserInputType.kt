package login

/** The fields a login, sign-up or forgot-password form can hold. */
enum class FormField {
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    PASSWORD,
    PHONE_NUMBER,
    DOB,
    NATIONALITY,
    BUS_NAME,
    BUS_ADDRESS_1,
    BUS_ADDRESS_2,
    BUS_CITY,
    BUS_COUNTRY,
    BUS_POST_CODE,
    BUS_PHONE_NUMBER,
    BUS_WEBSITE,
    BUS_STATUS,
}

/** The form field types under the names the forms' state and the forgot-password form give them. */
typealias UserInputType = FormField

typealias InputType = UserInputType
