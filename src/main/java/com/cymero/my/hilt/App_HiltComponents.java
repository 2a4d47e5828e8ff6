/*
 * Declares the app's dependency-injection component tree, from one application-wide root down to
 * components for retained activity state, activities, fragments, views, services and view models.
 * Each nested abstract class is a Dagger component. Its modules list says which bindings it owns,
 * and its interfaces say which activities, fragments or entry points it can inject. Parents and
 * children are joined only through the builder modules at the end of the class: a parent installs
 * a builder module, that module names the child as a subcomponent, and its @Binds exposes the
 * child's Builder under Hilt's generic builder type. The chain is SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC. A child can use any binding of its ancestors.
 */
package com.cymero.my.hilt;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import com.cymero.my.data.AppRepositry;
import com.cymero.my.data.room.DatabaseModule;
import com.cymero.my.di.AdobeRetrofitProvider;
import com.cymero.my.di.AppModule;
import com.cymero.my.di.NetworkModule;
import com.cymero.my.viewmodals.ActivityLoginViewModel_HiltModules;
import com.cymero.my.viewmodals.AppViewModel_HiltModules;
import com.cymero.my.viewmodals.AuthLoginModal_HiltModules;
import com.cymero.my.viewmodals.ChangePasswordViewModel_HiltModules;
import com.cymero.my.viewmodals.CheckoutViewModal_HiltModules;
import com.cymero.my.viewmodals.ContactUsViewModel_HiltModules;
import com.cymero.my.viewmodals.DeliveryAddressViewModel_HiltModules;
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel_HiltModules;
import com.cymero.my.viewmodals.FavouriteViewModal_HiltModules;
import com.cymero.my.viewmodals.ForgotPasswordViewModel_HiltModules;
import com.cymero.my.viewmodals.HomePageViewModal_HiltModules;
import com.cymero.my.viewmodals.LocalizationRedirectionViewModel_HiltModules;
import com.cymero.my.viewmodals.LocalizationViewmodel_HiltModules;
import com.cymero.my.viewmodals.LocationViewModel_HiltModules;
import com.cymero.my.viewmodals.LoginViewModal_HiltModules;
import com.cymero.my.viewmodals.MenuViewModal_HiltModules;
import com.cymero.my.viewmodals.MigrateUserViewModal_HiltModules;
import com.cymero.my.viewmodals.NotificationViewModel_HiltModules;
import com.cymero.my.viewmodals.OrderConfirmationViewModal_HiltModules;
import com.cymero.my.viewmodals.OrderHistoryViewModal_HiltModules;
import com.cymero.my.viewmodals.ProductDetailPageViewModal_HiltModules;
import com.cymero.my.viewmodals.ProfileViewModal_HiltModules;
import com.cymero.my.viewmodals.PromotionsViewModal_HiltModules;
import com.cymero.my.viewmodals.ResetPasswordViewModal_HiltModules;
import com.cymero.my.viewmodals.RewardViewModel_HiltModules;
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal_HiltModules;
import com.cymero.my.viewmodals.SelfCollectViewModal_HiltModules;
import com.cymero.my.viewmodals.SenseiViewModel_HiltModules;
import com.cymero.my.viewmodals.SignupViewModel_HiltModules;
import com.cymero.my.viewmodals.StoreConfigViewModal_HiltModules;
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel_HiltModules;
import com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel_HiltModules;
import com.cymero.my.views.activity.AuthLoginActivity_GeneratedInjector;
import com.cymero.my.views.activity.CheckOutActivity_GeneratedInjector;
import com.cymero.my.views.activity.ChooseAStoreActivity_GeneratedInjector;
import com.cymero.my.views.activity.ContactUsActivity_GeneratedInjector;
import com.cymero.my.views.activity.CreateAccountActivity_GeneratedInjector;
import com.cymero.my.views.activity.DenyLocationPlaceSelectActivity_GeneratedInjector;
import com.cymero.my.views.activity.FindAStoreActivity_GeneratedInjector;
import com.cymero.my.views.activity.GameIntroActivity_GeneratedInjector;
import com.cymero.my.views.activity.HomeActivity_GeneratedInjector;
import com.cymero.my.views.activity.KTownGameActivity_GeneratedInjector;
import com.cymero.my.views.activity.MainActivity_GeneratedInjector;
import com.cymero.my.views.activity.MaintenanceActivity_GeneratedInjector;
import com.cymero.my.views.activity.MenuActivity_GeneratedInjector;
import com.cymero.my.views.activity.MigrateUserEmailActivity_GeneratedInjector;
import com.cymero.my.views.activity.MigrateUserOtpActivity_GeneratedInjector;
import com.cymero.my.views.activity.MigratedUserPhoneActivity_GeneratedInjector;
import com.cymero.my.views.activity.MySavedLocationActivity_GeneratedInjector;
import com.cymero.my.views.activity.OrderCollectedActivity_GeneratedInjector;
import com.cymero.my.views.activity.OrderConfirmationActivity_GeneratedInjector;
import com.cymero.my.views.activity.OrderHistoryDetailActivity_GeneratedInjector;
import com.cymero.my.views.activity.ProductDetailPageActivity_GeneratedInjector;
import com.cymero.my.views.activity.ProfileActivity_GeneratedInjector;
import com.cymero.my.views.activity.PromotionsActivity_GeneratedInjector;
import com.cymero.my.views.activity.ReOrderActivity_GeneratedInjector;
import com.cymero.my.views.activity.ResetPasswordActivity_GeneratedInjector;
import com.cymero.my.views.activity.ShopByDeliveryMapActivity_GeneratedInjector;
import com.cymero.my.views.activity.SplashActivity_GeneratedInjector;
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets_GeneratedInjector;
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.checkout_contact_info.ContactInfoViewModel_HiltModules;
import com.cymero.my.views.bottomsheets.checkout_contact_info.ContactInformationBottomSheetDialog_GeneratedInjector;
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab.DeliveryChannelTabFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.DineInAndSelfCollectChannelTabFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab.NearByStoresTabFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab.SavedStoresTabFragment_GeneratedInjector;
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment_GeneratedInjector;
import com.cymero.my.views.f.PaymentMethodsFragment_GeneratedInjector;
import com.cymero.my.views.fragments.AddAddressDetailsFragments_GeneratedInjector;
import com.cymero.my.views.fragments.CartFragments_GeneratedInjector;
import com.cymero.my.views.fragments.ChangePasswordFragment_GeneratedInjector;
import com.cymero.my.views.fragments.DeliveryAddressFragment_GeneratedInjector;
import com.cymero.my.views.fragments.DineInFragment_GeneratedInjector;
import com.cymero.my.views.fragments.EditDeliveryAddrFragment_GeneratedInjector;
import com.cymero.my.views.fragments.FindAStoreBottomFragment_GeneratedInjector;
import com.cymero.my.views.fragments.ForgotPassword_GeneratedInjector;
import com.cymero.my.views.fragments.HomeFragment_GeneratedInjector;
import com.cymero.my.views.fragments.InfiniteScrollingFragment_GeneratedInjector;
import com.cymero.my.views.fragments.LoginFragment_GeneratedInjector;
import com.cymero.my.views.fragments.MenuItemsFragments_GeneratedInjector;
import com.cymero.my.views.fragments.MyAccountFragment_GeneratedInjector;
import com.cymero.my.views.fragments.NoInternetDialogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.NotificationFragment_GeneratedInjector;
import com.cymero.my.views.fragments.OrderHistoryFragment_GeneratedInjector;
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.SelfCollectBottomFragment_GeneratedInjector;
import com.cymero.my.views.fragments.SelfCollectStoreFragment_GeneratedInjector;
import com.cymero.my.views.fragments.SignupFragment_GeneratedInjector;
import com.cymero.my.views.fragments.ToolTipDialogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.TrackMyOrderFragments_GeneratedInjector;
import com.cymero.my.views.fragments.UrlBrowserFragment_GeneratedInjector;
import com.cymero.my.views.fragments.VerifyYourInfoTakeEmailFragment_GeneratedInjector;
import com.cymero.my.views.fragments.VerifyYourInfoTakePhoneFragment_GeneratedInjector;
import com.cymero.my.views.fragments.VerifyYourMobileWithOtpFragment_GeneratedInjector;
import com.cymero.my.views.fragments.VoucherAndPromoCodeActivity_GeneratedInjector;
import com.cymero.my.views.fragments.VoucherDetailsDailogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.checkout_payment.CheckoutPaymentMethodDialogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.RewardMainFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.my_rewards.MyRewardFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.my_rewards.RewardTermsAndConditionDialogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.my_rewards.RewardsPointsHistoryFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.my_rewards.ShowMemberQRFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.my_rewards.how_it_works.HowItWorksDialogFragment_GeneratedInjector;
import com.cymero.my.views.fragments.rewards.referral.ReferralFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only the nested component and module types. It has no state, and Dagger reads the
 * annotations on the nested types to build the graph.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder, which
     * is the type Hilt's view component manager requests when it needs a new instance.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DateTimeBottomSheets_GeneratedInjector, LocationCartPageBottomSheetFragment_GeneratedInjector, ContactInformationBottomSheetDialog_GeneratedInjector, NewLocalizationSlideUpDialogFragment_GeneratedInjector, DeliveryChannelTabFragment_GeneratedInjector, DineInAndSelfCollectChannelTabFragment_GeneratedInjector, NearByStoresTabFragment_GeneratedInjector, SavedStoresTabFragment_GeneratedInjector, StoreDetailFragment_GeneratedInjector, AddAddressDetailsFragments_GeneratedInjector, CartFragments_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, DeliveryAddressFragment_GeneratedInjector, DineInFragment_GeneratedInjector, EditDeliveryAddrFragment_GeneratedInjector, FindAStoreBottomFragment_GeneratedInjector, ForgotPassword_GeneratedInjector, HomeFragment_GeneratedInjector, InfiniteScrollingFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MenuItemsFragments_GeneratedInjector, MyAccountFragment_GeneratedInjector, NoInternetDialogFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, OrderHistoryFragment_GeneratedInjector, PromotionDetailsDailogFragment_GeneratedInjector, SelfCollectBottomFragment_GeneratedInjector, SelfCollectStoreFragment_GeneratedInjector, SignupFragment_GeneratedInjector, ToolTipDialogFragment_GeneratedInjector, TrackMyOrderFragments_GeneratedInjector, UrlBrowserFragment_GeneratedInjector, VerifyYourInfoTakeEmailFragment_GeneratedInjector, VerifyYourInfoTakePhoneFragment_GeneratedInjector, VerifyYourMobileWithOtpFragment_GeneratedInjector, VoucherDetailsDailogFragment_GeneratedInjector, CheckoutPaymentMethodDialogFragment_GeneratedInjector, RewardMainFragment_GeneratedInjector, MyRewardFragment_GeneratedInjector, RewardTermsAndConditionDialogFragment_GeneratedInjector, RewardsPointsHistoryFragment_GeneratedInjector, ShowMemberQRFragment_GeneratedInjector, HowItWorksDialogFragment_GeneratedInjector, ReferralFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentCBuilderModule installs this builder in ActivityC and binds it to
    // FragmentComponentBuilder. That builder takes the fragment instance before build(), so each
    // fragment object gets its own FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder, so ActivityC's ViewComponentBuilderEntryPoint can return it.
     * The builder takes the view instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component, a child of ActivityRetainedC through ViewModelCBuilderModule. Each
   * BindsModule supplies the binding that creates one view model, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule gathers these for the factory reached through
   * ViewModelFactoriesEntryPoint. Every view model listed here also has its KeyModule listed in
   * ActivityRetainedC. Keep the two lists in step: a view model that appears in only one of them
   * would not be created by the Hilt factory.
   */
  @Subcomponent(
      modules = {
          ActivityLoginViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          AuthLoginModal_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckoutViewModal_HiltModules.BindsModule.class,
          ContactInfoViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DeliveryAddressViewModel_HiltModules.BindsModule.class,
          EditDeliveryAddrViewModel_HiltModules.BindsModule.class,
          FavouriteViewModal_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HomePageViewModal_HiltModules.BindsModule.class,
          LocalizationRedirectionViewModel_HiltModules.BindsModule.class,
          LocalizationViewmodel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModal_HiltModules.BindsModule.class,
          MenuViewModal_HiltModules.BindsModule.class,
          MigrateUserViewModal_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OrderConfirmationViewModal_HiltModules.BindsModule.class,
          OrderHistoryViewModal_HiltModules.BindsModule.class,
          ProductDetailPageViewModal_HiltModules.BindsModule.class,
          ProfileViewModal_HiltModules.BindsModule.class,
          PromotionsViewModal_HiltModules.BindsModule.class,
          ResetPasswordViewModal_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          SelfCollectStoreBookMarkViewModal_HiltModules.BindsModule.class,
          SelfCollectViewModal_HiltModules.BindsModule.class,
          SenseiViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          StoreConfigViewModal_HiltModules.BindsModule.class,
          VerifyYourInfoTakePhoneViewModel_HiltModules.BindsModule.class,
          VerifyYourMobileWithOtpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // A fresh ViewModelC is built for each view model through ViewModelComponentBuilder, which
    // takes that view model's SavedStateHandle before build(). A @ViewModelScoped binding
    // therefore lives as long as one view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC. It installs the builder modules for
   * FragmentC and ViewC, which makes both of them its children, plus Hilt's activity module and
   * default-ViewModel-factory module. Injection is available to each type whose _GeneratedInjector
   * it implements. PaymentMethodsFragment_GeneratedInjector and
   * VoucherAndPromoCodeActivity_GeneratedInjector are on this list, not on FragmentC's, so those
   * types receive activity-level bindings. The entry points give an activity its default ViewModel
   * factory, the view-model creation bindings, and builders for its fragment and view components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AuthLoginActivity_GeneratedInjector, CheckOutActivity_GeneratedInjector, ChooseAStoreActivity_GeneratedInjector, ContactUsActivity_GeneratedInjector, CreateAccountActivity_GeneratedInjector, DenyLocationPlaceSelectActivity_GeneratedInjector, FindAStoreActivity_GeneratedInjector, GameIntroActivity_GeneratedInjector, HomeActivity_GeneratedInjector, KTownGameActivity_GeneratedInjector, MainActivity_GeneratedInjector, MaintenanceActivity_GeneratedInjector, MenuActivity_GeneratedInjector, MigrateUserEmailActivity_GeneratedInjector, MigrateUserOtpActivity_GeneratedInjector, MigratedUserPhoneActivity_GeneratedInjector, MySavedLocationActivity_GeneratedInjector, OrderCollectedActivity_GeneratedInjector, OrderConfirmationActivity_GeneratedInjector, OrderHistoryDetailActivity_GeneratedInjector, ProductDetailPageActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, PromotionsActivity_GeneratedInjector, ReOrderActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector, ShopByDeliveryMapActivity_GeneratedInjector, SplashActivity_GeneratedInjector, PaymentMethodsFragment_GeneratedInjector, VoucherAndPromoCodeActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained through ActivityComponentBuilderEntryPoint on ActivityRetainedC. The builder takes
    // the activity instance, so an @ActivityScoped binding is created once per activity object and
    // is not reused once that activity is recreated.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance across configuration changes, and the
   * parent of both ActivityC and ViewModelC. It holds each view model's KeyModule, which feeds the
   * set of class names the Hilt ViewModel factory checks before creating one. The keys are
   * therefore known here even though creation happens in ViewModelC. LifecycleModule and
   * SavedStateHandleModule supply the retained lifecycle and saved-state bindings that its
   * children read.
   */
  @Subcomponent(
      modules = {
          ActivityLoginViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthLoginModal_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckoutViewModal_HiltModules.KeyModule.class,
          ContactInfoViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DeliveryAddressViewModel_HiltModules.KeyModule.class,
          EditDeliveryAddrViewModel_HiltModules.KeyModule.class,
          FavouriteViewModal_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HomePageViewModal_HiltModules.KeyModule.class,
          LocalizationRedirectionViewModel_HiltModules.KeyModule.class,
          LocalizationViewmodel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModal_HiltModules.KeyModule.class,
          MenuViewModal_HiltModules.KeyModule.class,
          MigrateUserViewModal_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OrderConfirmationViewModal_HiltModules.KeyModule.class,
          OrderHistoryViewModal_HiltModules.KeyModule.class,
          ProductDetailPageViewModal_HiltModules.KeyModule.class,
          ProfileViewModal_HiltModules.KeyModule.class,
          PromotionsViewModal_HiltModules.KeyModule.class,
          ResetPasswordViewModal_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          SelfCollectStoreBookMarkViewModal_HiltModules.KeyModule.class,
          SelfCollectViewModal_HiltModules.KeyModule.class,
          SenseiViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          StoreConfigViewModal_HiltModules.KeyModule.class,
          VerifyYourInfoTakePhoneViewModel_HiltModules.KeyModule.class,
          VerifyYourMobileWithOtpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Hilt's activity-retained manager requests this builder from SingletonC through
    // ActivityRetainedComponentBuilderEntryPoint. The manager keeps the built component across
    // activity recreation, so @ActivityRetainedScoped bindings live as long as that one instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder, which takes the service instance before build().
     * SingletonC exposes it through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdobeRetrofitProvider.class,
          AppModule.class,
          AppRepositry.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed by FragmentC. Naming ViewWithFragmentC as a subcomponent is what makes it a child of
   * FragmentC, so removing this module from FragmentC's list would leave that component
   * unreachable.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child and lets fragment components read
   * activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type that ActivityC returns from
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, so ViewC hangs off the activity and
   * not off a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentBuilderEntryPoint on ActivityC return ViewC.Builder under the generic
     * builder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC. View models therefore draw on retained
   * and singleton bindings but never on activity-scoped ones, which would not survive activity
   * recreation.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The Hilt ViewModel factory requests ViewModelComponentBuilder, and this binding makes that
     * request yield ViewModelC.Builder, so one ViewModelC is built per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so a new ActivityC for each activity object is built beneath
   * one retained component that is shared across recreations.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentBuilderEntryPoint on ActivityRetainedC return ActivityC.Builder as the
     * generic ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type the entry
     * point on SingletonC hands to Hilt's retained manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which places ServiceC directly under the root beside
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, which ServiceComponentBuilderEntryPoint
     * on SingletonC returns when a service needs its component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
