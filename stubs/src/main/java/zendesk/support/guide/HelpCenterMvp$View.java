// Stand-in for the Zendesk Support SDK (served by no registry): only the type that the help-centre
// presenter (HelpCenterMvp$Presenter.onResume) names; no member of it is called.
package zendesk.support.guide;

public interface HelpCenterMvp$View {
}
