/*
 * Model contract for fetching articles either for one SectionItem or for lists of category and
 * section ids, with label strings and a BrowserLauncher callback.
 */
package zendesk.support.guide;

import browser.BrowserLauncher;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {
  void getArticlesForSection(SectionItem section, String[] labels, BrowserLauncher callback);

  void getArticles(
      List<Long> categoriesIds,
      List<Long> sectionsIds,
      String[] labels,
      BrowserLauncher callback);
}
