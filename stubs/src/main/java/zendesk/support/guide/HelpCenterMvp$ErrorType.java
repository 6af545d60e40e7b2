// Stand-in for the Zendesk Support SDK (served by no registry): only the type that the help-centre
// presenter (HelpCenterMvp$Presenter.onErrorWithRetry) names; no constant of it is read.
package zendesk.support.guide;

public enum HelpCenterMvp$ErrorType {
}
