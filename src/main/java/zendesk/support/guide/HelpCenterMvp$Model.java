/*
 * Model contract for loading help-center settings and running a query search, with each result
 * handed to the BrowserLauncher passed in.
 */
package zendesk.support.guide;

import browser.BrowserLauncher;

import java.util.List;

public interface HelpCenterMvp$Model {
  void getSettings(BrowserLauncher callback);

  void search(
      List<Long> categoryIds,
      List<Long> sectionIds,
      String query,
      String[] labels,
      BrowserLauncher callback);
}
