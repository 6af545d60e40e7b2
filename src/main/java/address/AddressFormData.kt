package address

/** The fields of the address form, in the order the form shows them. */
enum class AddressFormData {
    FIRSTNAME,
    LASTNAME,
    ADDRESS_1,
    ADDRESS_2,
    CIY,
    STATE,
    ZIP,
    COUNTRY,
}
