package app.webview;

/**
 * WebViewFragment's injector marker: InjectableFragment.inject casts the fragment's generated component
 * to it (the application component implements it), as the other fragments' injector interfaces.
 */
public interface ButtonStates {
}
