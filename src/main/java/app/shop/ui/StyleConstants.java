package app.shop.ui;

import s0.a_2;

public abstract class StyleConstants {
    /**
     * Created once at class load and shared by every user of StyleConstants.
     */
    public static final a_2 primary = new a_2(1299847901, ButtonLabelLambda.TextButtonLabel, false);
    public static final a_2 secondary = new a_2(785501583, ButtonLabelLambda.TextButtonLabelAlt, false);
}
