// Stand-in for the Zendesk Support SDK (served by no registry): only the type that the help-centre
// interfaces of zendesk.support.guide name; no member of it is called.
package zendesk.support.guide

class HelpCenterConfiguration
