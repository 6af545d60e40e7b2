package app.basket;

/** The fragment component's face for the basket fragment, which fills its own fields (InjectableFragment.inject). */
public interface BasketFragmentInjector {
}
