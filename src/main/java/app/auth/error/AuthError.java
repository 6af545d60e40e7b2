package app.auth.error;

import com.auth0.android.Auth0Exception;

/**
 * Written gap (in no file): an authentication error with a settable code and description, the form of
 * auth0's AuthenticationException that the browser launch reports through its callback.
 */
public class AuthError extends Auth0Exception {
    private String code;
    private String description;

    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
