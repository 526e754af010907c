/*
 * Holds typed references to the views of the fragment_account_status_new layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or hand an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and, only when all are found, passes them to the private
 * constructor, which stores them in final fields. The first id that cannot be found ends in a
 * NullPointerException naming that resource instead. The object keeps no other state, so each
 * field refers to the same view for the life of the binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentAccountStatusNewBinding implements ViewBinding {
  /**
   * The view bind received, cast to ScrollView; getRoot returns it so the caller can hand the
   * whole tree to its host.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, and bind refuses to build the
   * object unless each lookup succeeded, so none of them is null.
   */
  @NonNull
  public final ConstraintLayout advancedSuccessTopicsContainer;

  @NonNull
  public final CardView bannerPremiumCard;

  @NonNull
  public final CardView bannerProCard;

  @NonNull
  public final HorizontalScrollView bannersScrollView;

  @NonNull
  public final ConstraintLayout collaborateContainer;

  @NonNull
  public final TextView countdownTimerLabel;

  @NonNull
  public final TextView enableFreeTrialTv;

  @NonNull
  public final ConstraintLayout exportAndShareContainer;

  @NonNull
  public final TextView freeTrialEnabledTv;

  /**
   * icon1 to icon6 are six separate ImageViews, each looked up under its own id, and bind requires
   * all of them to be present.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * iconChecked1 to iconChecked6 are likewise required one by one; losing any single id from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView iconChecked1;

  @NonNull
  public final ImageView iconChecked2;

  @NonNull
  public final ImageView iconChecked3;

  @NonNull
  public final ImageView iconChecked4;

  @NonNull
  public final ImageView iconChecked5;

  @NonNull
  public final ImageView iconChecked6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvFreeTrialCheckbox;

  @NonNull
  public final ConstraintLayout limitedTimeOfferBanner;

  @NonNull
  public final Button monthlyBtn;

  @NonNull
  public final ConstraintLayout monthlyYearlyContainer;

  @NonNull
  public final TextView notSureYetTv;

  @NonNull
  public final ConstraintLayout proOptionsContainer;

  @NonNull
  public final TextView productDescriptionTv;

  @NonNull
  public final TextView restorePurchasesLink;

  @NonNull
  public final ConstraintLayout scheduleUnlimitedRoutinesContainer;

  @NonNull
  public final ConstraintLayout setUnlimitedGoalsContainer;

  @NonNull
  public final Button sixMonthHeaderBtn;

  @NonNull
  public final TextView subscribeButtonTv;

  @NonNull
  public final ConstraintLayout subscriptionButtonCard;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout trialCheckboxContainer;

  @NonNull
  public final ConstraintLayout trialOptionAvailableCard;

  @NonNull
  public final ConstraintLayout unlimitedAccessContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final Button yearlyBtn;

  /**
   * Only bind calls this, after every lookup has passed. The parameter order must match the
   * argument order in bind's return statement: many parameters share a type, so a swap would still
   * compile but store the wrong view in a field.
   */
  private FragmentAccountStatusNewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout advancedSuccessTopicsContainer,
      @NonNull CardView bannerPremiumCard, @NonNull CardView bannerProCard,
      @NonNull HorizontalScrollView bannersScrollView,
      @NonNull ConstraintLayout collaborateContainer, @NonNull TextView countdownTimerLabel,
      @NonNull TextView enableFreeTrialTv, @NonNull ConstraintLayout exportAndShareContainer,
      @NonNull TextView freeTrialEnabledTv, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView iconChecked1, @NonNull ImageView iconChecked2,
      @NonNull ImageView iconChecked3, @NonNull ImageView iconChecked4,
      @NonNull ImageView iconChecked5, @NonNull ImageView iconChecked6,
      @NonNull ImageView imageView, @NonNull ImageView imvFreeTrialCheckbox,
      @NonNull ConstraintLayout limitedTimeOfferBanner, @NonNull Button monthlyBtn,
      @NonNull ConstraintLayout monthlyYearlyContainer, @NonNull TextView notSureYetTv,
      @NonNull ConstraintLayout proOptionsContainer, @NonNull TextView productDescriptionTv,
      @NonNull TextView restorePurchasesLink,
      @NonNull ConstraintLayout scheduleUnlimitedRoutinesContainer,
      @NonNull ConstraintLayout setUnlimitedGoalsContainer, @NonNull Button sixMonthHeaderBtn,
      @NonNull TextView subscribeButtonTv, @NonNull ConstraintLayout subscriptionButtonCard,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ConstraintLayout trialCheckboxContainer,
      @NonNull ConstraintLayout trialOptionAvailableCard,
      @NonNull ConstraintLayout unlimitedAccessContainer, @NonNull View view2,
      @NonNull Button yearlyBtn) {
    this.rootView = rootView;
    this.advancedSuccessTopicsContainer = advancedSuccessTopicsContainer;
    this.bannerPremiumCard = bannerPremiumCard;
    this.bannerProCard = bannerProCard;
    this.bannersScrollView = bannersScrollView;
    this.collaborateContainer = collaborateContainer;
    this.countdownTimerLabel = countdownTimerLabel;
    this.enableFreeTrialTv = enableFreeTrialTv;
    this.exportAndShareContainer = exportAndShareContainer;
    this.freeTrialEnabledTv = freeTrialEnabledTv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconChecked1 = iconChecked1;
    this.iconChecked2 = iconChecked2;
    this.iconChecked3 = iconChecked3;
    this.iconChecked4 = iconChecked4;
    this.iconChecked5 = iconChecked5;
    this.iconChecked6 = iconChecked6;
    this.imageView = imageView;
    this.imvFreeTrialCheckbox = imvFreeTrialCheckbox;
    this.limitedTimeOfferBanner = limitedTimeOfferBanner;
    this.monthlyBtn = monthlyBtn;
    this.monthlyYearlyContainer = monthlyYearlyContainer;
    this.notSureYetTv = notSureYetTv;
    this.proOptionsContainer = proOptionsContainer;
    this.productDescriptionTv = productDescriptionTv;
    this.restorePurchasesLink = restorePurchasesLink;
    this.scheduleUnlimitedRoutinesContainer = scheduleUnlimitedRoutinesContainer;
    this.setUnlimitedGoalsContainer = setUnlimitedGoalsContainer;
    this.sixMonthHeaderBtn = sixMonthHeaderBtn;
    this.subscribeButtonTv = subscribeButtonTv;
    this.subscriptionButtonCard = subscriptionButtonCard;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.trialCheckboxContainer = trialCheckboxContainer;
    this.trialOptionAvailableCard = trialOptionAvailableCard;
    this.unlimitedAccessContainer = unlimitedAccessContainer;
    this.view2 = view2;
    this.yearlyBtn = yearlyBtn;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without attaching it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_account_status_new, parent, false);
    // Attaching happens after inflation but before bind, so when this is true the returned
    // binding's root already sits inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the NullPointerException thrown by bind, so inflate
    // fails the same way bind does.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, but the final cast assumes rootView itself is a
   * ScrollView. A different root type raises ClassCastException only after every child lookup has
   * passed.
   */
  @NonNull
  public static FragmentAccountStatusNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the exception
    // code below, with no flag or nested ifs.
    missingId: {
      // Each step writes the id before the lookup, so on a break id already holds the id of the
      // view that was not found, ready for getResourceName.
      id = R.id.advanced_success_topics_container;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class fails with ClassCastException rather than taking the null break.
      ConstraintLayout advancedSuccessTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedSuccessTopicsContainer == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are absent the message names the
      // earliest one. For example, if banner_pro_card and yearly_btn are both gone, only
      // banner_pro_card is reported.
      id = R.id.banner_premium_card;
      CardView bannerPremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremiumCard == null) {
        break missingId;
      }

      id = R.id.banner_pro_card;
      CardView bannerProCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerProCard == null) {
        break missingId;
      }

      id = R.id.banners_scrollView;
      HorizontalScrollView bannersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bannersScrollView == null) {
        break missingId;
      }

      id = R.id.collaborate_container;
      ConstraintLayout collaborateContainer = ViewBindings.findChildViewById(rootView, id);
      if (collaborateContainer == null) {
        break missingId;
      }

      id = R.id.countdown_timer_label;
      TextView countdownTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerLabel == null) {
        break missingId;
      }

      id = R.id.enable_free_trial_tv;
      TextView enableFreeTrialTv = ViewBindings.findChildViewById(rootView, id);
      if (enableFreeTrialTv == null) {
        break missingId;
      }

      id = R.id.export_and_share_container;
      ConstraintLayout exportAndShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (exportAndShareContainer == null) {
        break missingId;
      }

      id = R.id.free_trial_enabled_tv;
      TextView freeTrialEnabledTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialEnabledTv == null) {
        break missingId;
      }

      // The six icon lookups run one after another; if icon3 is missing, icon4 to icon6 are never
      // searched.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.iconChecked1;
      ImageView iconChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked1 == null) {
        break missingId;
      }

      id = R.id.iconChecked2;
      ImageView iconChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked2 == null) {
        break missingId;
      }

      id = R.id.iconChecked3;
      ImageView iconChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked3 == null) {
        break missingId;
      }

      id = R.id.iconChecked4;
      ImageView iconChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked4 == null) {
        break missingId;
      }

      id = R.id.iconChecked5;
      ImageView iconChecked5 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked5 == null) {
        break missingId;
      }

      id = R.id.iconChecked6;
      ImageView iconChecked6 = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked6 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imv_free_trial_checkbox;
      ImageView imvFreeTrialCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imvFreeTrialCheckbox == null) {
        break missingId;
      }

      id = R.id.limited_time_offer_banner;
      ConstraintLayout limitedTimeOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeOfferBanner == null) {
        break missingId;
      }

      id = R.id.monthly_btn;
      Button monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.monthly_yearly_container;
      ConstraintLayout monthlyYearlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyYearlyContainer == null) {
        break missingId;
      }

      id = R.id.not_sure_yet_tv;
      TextView notSureYetTv = ViewBindings.findChildViewById(rootView, id);
      if (notSureYetTv == null) {
        break missingId;
      }

      id = R.id.pro_options_container;
      ConstraintLayout proOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (proOptionsContainer == null) {
        break missingId;
      }

      id = R.id.product_description_tv;
      TextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTv == null) {
        break missingId;
      }

      id = R.id.restore_purchases_link;
      TextView restorePurchasesLink = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesLink == null) {
        break missingId;
      }

      id = R.id.schedule_unlimited_routines_container;
      ConstraintLayout scheduleUnlimitedRoutinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleUnlimitedRoutinesContainer == null) {
        break missingId;
      }

      id = R.id.set_unlimited_goals_container;
      ConstraintLayout setUnlimitedGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (setUnlimitedGoalsContainer == null) {
        break missingId;
      }

      id = R.id.six_month_header_btn;
      Button sixMonthHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthHeaderBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_button_tv;
      TextView subscribeButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonTv == null) {
        break missingId;
      }

      id = R.id.subscription_button_card;
      ConstraintLayout subscriptionButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonCard == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.trial_checkbox_container;
      ConstraintLayout trialCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.trial_option_available_card;
      ConstraintLayout trialOptionAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (trialOptionAvailableCard == null) {
        break missingId;
      }

      id = R.id.unlimited_access_container;
      ConstraintLayout unlimitedAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAccessContainer == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class carrying this id passes the lookup.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearly_btn;
      Button yearlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearlyBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the arguments are listed in the
      // same order as the constructor's parameters.
      return new FragmentAccountStatusNewBinding((ScrollView) rootView, advancedSuccessTopicsContainer,
          bannerPremiumCard, bannerProCard, bannersScrollView, collaborateContainer,
          countdownTimerLabel, enableFreeTrialTv, exportAndShareContainer, freeTrialEnabledTv,
          icon1, icon2, icon3, icon4, icon5,
          icon6, iconChecked1, iconChecked2, iconChecked3, iconChecked4,
          iconChecked5, iconChecked6, imageView, imvFreeTrialCheckbox, limitedTimeOfferBanner,
          monthlyBtn, monthlyYearlyContainer, notSureYetTv, proOptionsContainer, productDescriptionTv,
          restorePurchasesLink, scheduleUnlimitedRoutinesContainer, setUnlimitedGoalsContainer, sixMonthHeaderBtn,
          subscribeButtonTv, subscriptionButtonCard, textView4, textView5,
          trialCheckboxContainer, trialOptionAvailableCard, unlimitedAccessContainer, view2,
          yearlyBtn);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws its own exception if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a required view that resolved to null. Callers see the
    // same exception whether they called bind or an inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
