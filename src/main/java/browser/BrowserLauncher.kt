package browser

/**
 * The result callback that the help-centre models (zendesk.support.guide.HelpCenterMvp$Model,
 * HelpMvp$Model) answer through; the callers call none of its members.
 */
interface BrowserLauncher
