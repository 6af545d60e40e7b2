// Stand-in for the Zendesk Support SDK (served by no registry): only the type that the help-centre
// model (HelpMvp$Model.getArticlesForSection) names; no member of it is called.
package zendesk.support

class SectionItem
