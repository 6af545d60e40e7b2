// Stand-in for the Zendesk Support SDK (served by no registry): only the type that the help-centre
// presenter (HelpCenterMvp$Presenter.onErrorWithRetry) names; no member of it is called.
package zendesk.core

interface RetryAction
