/*
 * Builds RewardViewModel instances for Dagger. The factory keeps two providers. Each get() pulls a
 * repository and a GetRewardProductUseCase from them and passes both to newInstance, which calls
 * the constructor. create() is the static way to wire the providers into a new factory.
 */
package com.cymero.my.viewmodals;

import com.cymero.my.data.AppRepositry;
import com.cymero.my.views.fragments.rewards.domain.GetRewardProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<AppRepositry> repositoryProvider;

  private final Provider<GetRewardProductUseCase> getRewardProductUseCaseProvider;

  public RewardViewModel_Factory(Provider<AppRepositry> repositoryProvider,
      Provider<GetRewardProductUseCase> getRewardProductUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getRewardProductUseCaseProvider = getRewardProductUseCaseProvider;
  }

  @Override
  public RewardViewModel get() {
    // The providers are queried on every call, so each call builds a new view model. Whether the
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), getRewardProductUseCaseProvider.get());
  }

  public static RewardViewModel_Factory create(Provider<AppRepositry> repositoryProvider,
      Provider<GetRewardProductUseCase> getRewardProductUseCaseProvider) {
    return new RewardViewModel_Factory(repositoryProvider, getRewardProductUseCaseProvider);
  }

  /**
   * Argument order follows the constructor: repository first, then the use case.
   */
  public static RewardViewModel newInstance(AppRepositry repository,
      GetRewardProductUseCase getRewardProductUseCase) {
    return new RewardViewModel(repository, getRewardProductUseCase);
  }
}
