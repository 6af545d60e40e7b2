package app.auth.error;

import com.auth0.android.Auth0Exception;
import java.util.Map;

/**
 * Written gap (in no file): an authentication error with a settable code and description, the form of
 * auth0's AuthenticationException that the browser launch reports through its callback.
 */
public class AuthError extends Auth0Exception {
    private String code;
    private String description;
    private Map<String, Object> values;

    public AuthError() {
        super("An error occurred when trying to authenticate with the server.", null);
    }

    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The description as the error response gave it. */
    public String getErrorDescription() {
        return description;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public void setValues(Map<String, Object> values) {
        this.values = values;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
