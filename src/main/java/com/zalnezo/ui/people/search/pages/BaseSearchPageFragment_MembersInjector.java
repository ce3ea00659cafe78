/*
 * Fills the viewModel, navigator and searchInteractions fields of a BaseSearchPageFragment whose
 * view model type is the class's type parameter. injectMembers takes one value from each of the
 * three providers, in that order, and passes each to a static setter that assigns the field. The
 * setters are static and generic, so a caller holding a fragment of any BaseSearchViewModel
 * subtype can use them without building an injector.
 */
package com.zalnezo.ui.people.search.pages;

import com.zalnezo.ui.people.PeopleNavigator;
import com.zalnezo.ui.people.search.SearchInteractions;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * ViewModel is a type parameter bounded by BaseSearchViewModel, not a class. Because of that
 * bound, the view model provider must match the fragment's type argument, and the compiler checks
 * this.
 */
public final class BaseSearchPageFragment_MembersInjector<ViewModel extends BaseSearchViewModel> implements MembersInjector<BaseSearchPageFragment<ViewModel>> {
  private final Provider<ViewModel> viewModelProvider;

  private final Provider<PeopleNavigator> navigatorProvider;

  private final Provider<SearchInteractions> searchInteractionsProvider;

  public BaseSearchPageFragment_MembersInjector(Provider<ViewModel> viewModelProvider,
      Provider<PeopleNavigator> navigatorProvider,
      Provider<SearchInteractions> searchInteractionsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchInteractionsProvider = searchInteractionsProvider;
  }

  @Override
  public void injectMembers(BaseSearchPageFragment<ViewModel> instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSearchInteractions(instance, searchInteractionsProvider.get());
  }
  public static <ViewModel extends BaseSearchViewModel> void injectViewModel(
      BaseSearchPageFragment<ViewModel> instance, ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static <ViewModel extends BaseSearchViewModel> void injectNavigator(
      BaseSearchPageFragment<ViewModel> instance, PeopleNavigator navigator) {
    instance.navigator = navigator;
  }

  public static <ViewModel extends BaseSearchViewModel> void injectSearchInteractions(
      BaseSearchPageFragment<ViewModel> instance, SearchInteractions searchInteractions) {
    instance.searchInteractions = searchInteractions;
  }
}
