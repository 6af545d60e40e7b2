package app.basket;

/**
 * Created once when the class loads and shared by every user.
 */
public abstract class ComposableSingletons {
    public static final s0.a_2 composableLambda = new s0.a_2(1572361078, FragmentOptions.INSTANCE, false);
}
