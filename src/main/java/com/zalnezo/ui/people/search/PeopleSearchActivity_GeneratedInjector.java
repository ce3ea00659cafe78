/*
 * Declares one method through which Hilt injects dependencies into a PeopleSearchActivity.
 */
package com.zalnezo.ui.people.search;

public interface PeopleSearchActivity_GeneratedInjector {
  void injectPeopleSearchActivity(PeopleSearchActivity peopleSearchActivity);
}
