package registration

/** A step of the sign-up flow that the merged helper takes part in (kind 3: sign up, then authenticate). */
interface RegistrationStep
