/*
 * Captures every argument of one call to android.support.v4.media.session.b_2.h, so that invoke
 * can replay the call with only a new composer. invoke passes the stored values in constructor
 * order, followed by the composer. It then adds both change masks after each goes through
 * k0.d_2.c0, and finally the defaults mask unchanged. The second argument of invoke is never read.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final ScreenStyle style;
    public final String firstText;
    public final float firstValue;
    public final long firstPosition;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Shape shape;
    public final long secondPosition;
    public final float secondValue;
    public final String secondText;
    public final Object extra;
    public final String thirdText;
    public final boolean thirdFlag;
    public final float thirdValue;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    /**
     * This mask is ORed with 1 before conversion, so the first mask passed on always has bit 0
     * set: 4 becomes 5, and 5 stays 5.
     */
    public final int changed;
    /**
     * This mask is converted as it is, with no bit added.
     */
    public final int changed1;
    /**
     * Passed straight to h without conversion.
     */
    public final int defaults;

    public ScreenWrapper(ScreenStyle style, String firstText, float firstValue, long firstPosition, boolean firstFlag, boolean secondFlag, Shape shape, long secondPosition, float secondValue, String secondText, Object extra, String thirdText, boolean thirdFlag, float thirdValue, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, int changed, int changed1, int defaults) {
        this.style = style;
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.firstPosition = firstPosition;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shape = shape;
        this.secondPosition = secondPosition;
        this.secondValue = secondValue;
        this.secondText = secondText;
        this.extra = extra;
        this.thirdText = thirdText;
        this.thirdFlag = thirdFlag;
        this.thirdValue = thirdValue;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = k0.d_2.c0(this.changed | 1);
        int intValue2 = k0.d_2.c0(this.changed1);
        android.support.v4.media.session.b_2.h(this.style, this.firstText, this.firstValue, this.firstPosition, this.firstFlag, this.secondFlag, this.shape, this.secondPosition, this.secondValue, this.secondText, this.extra, this.thirdText, this.thirdFlag, this.thirdValue, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, composer, intValue, intValue2, this.defaults);
        return Unit.INSTANCE;
    }
}
