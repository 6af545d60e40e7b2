/*
 * Fills switch lookup tables for login code: one indexed by LoginScreenType ordinal with five
 * cases, and one indexed by fixed AuthFlowType positions with four cases. Positions that are not
 * listed stay 0.
 */
package login;

import app.common.DisplayMode;

import com.dorravex.model.theme.login.LoginScreenType;

public abstract class LoginSwitchMaps {
    public static final int[] $SwitchMap$app$common$DisplayMode;
    public static final int[] $SwitchMap$login$LoginAction;

    static {
        int[] modeMap = new int[DisplayMode.values().length];
        try {
            // Indexes by fixed position rather than by ordinal, so at least two DisplayMode
            // constants are needed; otherwise an uncaught ArrayIndexOutOfBoundsException fails
            // class setup.
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The constant is read only so that a missing field raises NoSuchFieldError, which the
            // catch absorbs.
            DisplayMode normal = DisplayMode.NORMAL;
            modeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] screenTypeMap = new int[LoginScreenType.values().length];
        try {
            screenTypeMap[LoginScreenType.AppLogin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[LoginScreenType.AccountLogin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[LoginScreenType.LoyaltyLogin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[LoginScreenType.CartLogin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[LoginScreenType.RewardLogin.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The display mode field receives the login screen type map; the display mode map stays unused.
        $SwitchMap$app$common$DisplayMode = screenTypeMap;
        int[] actionMap = new int[AuthFlowType.values().length];
        try {
            // Positions 0, 1, 4 and 3 receive cases 1 to 4 in that order.
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthFlowType login = AuthFlowType.LOGIN;
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthFlowType login = AuthFlowType.LOGIN;
            // Position 4 needs at least five AuthFlowType constants, and position 2 is never set,
            // so it stays 0.
            actionMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthFlowType login = AuthFlowType.LOGIN;
            actionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$LoginAction = actionMap;
    }
}
