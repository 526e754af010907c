/*
 * Binds the views of the fragment_account_status layout to typed, final fields so callers can
 * reach them without their own findViewById calls. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by id in a fixed order and wraps the
 * two included table layouts in AccountStatusTableBinding instances. If any lookup comes back
 * null, it stops and throws an exception naming the first missing id. Otherwise it builds one
 * immutable instance whose root is the layout's ScrollView.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Holds only references set once in the private constructor, so one instance stays tied to the
 * single view tree it was bound from. Rebinding a new inflation needs a new instance.
 */
public final class FragmentAccountStatusBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ScrollView. getRoot hands it back, so it is the
   * view a caller places on screen.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is filled by bind only after a non-null lookup, which is why the
   * NonNull markers hold for every field of a constructed instance.
   */
  @NonNull
  public final TextView accountStatusAdvanced;

  @NonNull
  public final TextView accountStatusAdvancedPlus;

  @NonNull
  public final TextView accountStatusDetail;

  @NonNull
  public final CardView accountStatusPremiumCv;

  @NonNull
  public final TextView accountStatusPrivacy;

  @NonNull
  public final TextView accountStatusSuccessTopic;

  @NonNull
  public final TextView accountStatusTerms;

  @NonNull
  public final LinearLayout advancedBtnContainer;

  @NonNull
  public final CardView advancedContainerCv;

  @NonNull
  public final TextView allDeviceWebAppTV;

  @NonNull
  public final TextView androidAppTV;

  @NonNull
  public final TextView countdownTimerLabel;

  @NonNull
  public final LinearLayout exportShareContainer;

  @NonNull
  public final Button fullYearBtn;

  @NonNull
  public final TextView fullYearOfferLabel;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView monthlyOfferLabel;

  @NonNull
  public final Button oneMonthBtn;

  @NonNull
  public final TextView premiumAccountDesc;

  /**
   * This is a nested binding, not a view. bind finds the included view by
   * R.id.premium_account_type_table and passes it to AccountStatusTableBinding.bind, so the
   * table's inner views are reached through this object.
   */
  @NonNull
  public final AccountStatusTableBinding premiumAccountTypeTable;

  @NonNull
  public final TextView premiumOfferLabel;

  /**
   * Typed as a plain View because bind looks it up as View. Only View methods are available
   * without a cast.
   */
  @NonNull
  public final View premiumView;

  @NonNull
  public final TextView proAccountDesc;

  /**
   * Built the same way as premiumAccountTypeTable, from the view with id
   * R.id.pro_account_type_table. The two tables are separate instances of the same binding type.
   */
  @NonNull
  public final AccountStatusTableBinding proAccountTypeTable;

  @NonNull
  public final View proView;

  @NonNull
  public final ImageView showAdvancedInfo;

  @NonNull
  public final TextView showMorePremiumDataTV;

  @NonNull
  public final TextView showMoreProDataTV;

  @NonNull
  public final LinearLayout showPremiumDataContainer;

  @NonNull
  public final ImageView showPremiumInfo;

  @NonNull
  public final LinearLayout showProDataContainer;

  @NonNull
  public final Button sixMonthBtn;

  @NonNull
  public final LinearLayout unlimitedRoleContainer;

  @NonNull
  public final LinearLayout upgradeToAdvancedContainer;

  @NonNull
  public final LinearLayout upgradeToPremiumContainer;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there. The parameter order must match the argument list in bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentAccountStatusBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountStatusAdvanced, @NonNull TextView accountStatusAdvancedPlus,
      @NonNull TextView accountStatusDetail, @NonNull CardView accountStatusPremiumCv,
      @NonNull TextView accountStatusPrivacy, @NonNull TextView accountStatusSuccessTopic,
      @NonNull TextView accountStatusTerms, @NonNull LinearLayout advancedBtnContainer,
      @NonNull CardView advancedContainerCv, @NonNull TextView allDeviceWebAppTV,
      @NonNull TextView androidAppTV, @NonNull TextView countdownTimerLabel,
      @NonNull LinearLayout exportShareContainer, @NonNull Button fullYearBtn,
      @NonNull TextView fullYearOfferLabel, @NonNull TextView learnMoreTv,
      @NonNull LinearLayout linearLayout, @NonNull TextView monthlyOfferLabel,
      @NonNull Button oneMonthBtn, @NonNull TextView premiumAccountDesc,
      @NonNull AccountStatusTableBinding premiumAccountTypeTable,
      @NonNull TextView premiumOfferLabel, @NonNull View premiumView,
      @NonNull TextView proAccountDesc, @NonNull AccountStatusTableBinding proAccountTypeTable,
      @NonNull View proView, @NonNull ImageView showAdvancedInfo,
      @NonNull TextView showMorePremiumDataTV, @NonNull TextView showMoreProDataTV,
      @NonNull LinearLayout showPremiumDataContainer, @NonNull ImageView showPremiumInfo,
      @NonNull LinearLayout showProDataContainer, @NonNull Button sixMonthBtn,
      @NonNull LinearLayout unlimitedRoleContainer, @NonNull LinearLayout upgradeToAdvancedContainer,
      @NonNull LinearLayout upgradeToPremiumContainer) {
    // Plain reference assignments: the fields point at the live views in the inflated tree, so
    // changes made through them show on screen.
    this.rootView = rootView;
    this.accountStatusAdvanced = accountStatusAdvanced;
    this.accountStatusAdvancedPlus = accountStatusAdvancedPlus;
    this.accountStatusDetail = accountStatusDetail;
    this.accountStatusPremiumCv = accountStatusPremiumCv;
    this.accountStatusPrivacy = accountStatusPrivacy;
    this.accountStatusSuccessTopic = accountStatusSuccessTopic;
    this.accountStatusTerms = accountStatusTerms;
    this.advancedBtnContainer = advancedBtnContainer;
    this.advancedContainerCv = advancedContainerCv;
    this.allDeviceWebAppTV = allDeviceWebAppTV;
    this.androidAppTV = androidAppTV;
    this.countdownTimerLabel = countdownTimerLabel;
    this.exportShareContainer = exportShareContainer;
    this.fullYearBtn = fullYearBtn;
    this.fullYearOfferLabel = fullYearOfferLabel;
    this.learnMoreTv = learnMoreTv;
    this.linearLayout = linearLayout;
    this.monthlyOfferLabel = monthlyOfferLabel;
    this.oneMonthBtn = oneMonthBtn;
    this.premiumAccountDesc = premiumAccountDesc;
    this.premiumAccountTypeTable = premiumAccountTypeTable;
    this.premiumOfferLabel = premiumOfferLabel;
    this.premiumView = premiumView;
    this.proAccountDesc = proAccountDesc;
    this.proAccountTypeTable = proAccountTypeTable;
    this.proView = proView;
    this.showAdvancedInfo = showAdvancedInfo;
    this.showMorePremiumDataTV = showMorePremiumDataTV;
    this.showMoreProDataTV = showMoreProDataTV;
    this.showPremiumDataContainer = showPremiumDataContainer;
    this.showPremiumInfo = showPremiumInfo;
    this.showProDataContainer = showProDataContainer;
    this.sixMonthBtn = sixMonthBtn;
    this.unlimitedRoleContainer = unlimitedRoleContainer;
    this.upgradeToAdvancedContainer = upgradeToAdvancedContainer;
    this.upgradeToPremiumContainer = upgradeToPremiumContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored ScrollView instead of looking anything up again, so repeated calls give
    // the same object.
    return rootView;
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater has nothing to build
    // layout params from, so the root's layout attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // still passed so layout params are generated for the root. Attaching is then done by hand
    // below, which keeps root pointing at the layout's own ScrollView instead of the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_account_status, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so a missing view fails the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and landing on the
    // throw below. At that point id still holds the id that was being tried. Lookups run in a
    // fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.account_status_advanced;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what the checks test.
      TextView accountStatusAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusAdvanced == null) {
        break missingId;
      }

      id = R.id.account_status_advanced_plus;
      TextView accountStatusAdvancedPlus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusAdvancedPlus == null) {
        break missingId;
      }

      id = R.id.account_status_detail;
      TextView accountStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusDetail == null) {
        break missingId;
      }

      id = R.id.account_status_premium_cv;
      CardView accountStatusPremiumCv = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusPremiumCv == null) {
        break missingId;
      }

      id = R.id.account_status_privacy;
      TextView accountStatusPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusPrivacy == null) {
        break missingId;
      }

      id = R.id.account_status_success_topic;
      TextView accountStatusSuccessTopic = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusSuccessTopic == null) {
        break missingId;
      }

      id = R.id.account_status_terms;
      TextView accountStatusTerms = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusTerms == null) {
        break missingId;
      }

      id = R.id.advancedBtnContainer;
      LinearLayout advancedBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedBtnContainer == null) {
        break missingId;
      }

      id = R.id.advanced_container_cv;
      CardView advancedContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (advancedContainerCv == null) {
        break missingId;
      }

      id = R.id.allDeviceWebAppTV;
      TextView allDeviceWebAppTV = ViewBindings.findChildViewById(rootView, id);
      if (allDeviceWebAppTV == null) {
        break missingId;
      }

      id = R.id.androidAppTV;
      TextView androidAppTV = ViewBindings.findChildViewById(rootView, id);
      if (androidAppTV == null) {
        break missingId;
      }

      id = R.id.countdown_timer_label;
      TextView countdownTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerLabel == null) {
        break missingId;
      }

      id = R.id.exportShareContainer;
      LinearLayout exportShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (exportShareContainer == null) {
        break missingId;
      }

      id = R.id.full_year_btn;
      Button fullYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullYearBtn == null) {
        break missingId;
      }

      id = R.id.full_year_offer_label;
      TextView fullYearOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullYearOfferLabel == null) {
        break missingId;
      }

      id = R.id.learn_more_tv;
      TextView learnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.monthly_offer_label;
      TextView monthlyOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOfferLabel == null) {
        break missingId;
      }

      id = R.id.one_month_btn;
      Button oneMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthBtn == null) {
        break missingId;
      }

      id = R.id.premium_account_desc;
      TextView premiumAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (premiumAccountDesc == null) {
        break missingId;
      }

      id = R.id.premium_account_type_table;
      // Looked up as a plain View because it is the root of an included layout. It is turned into
      // a nested binding right after the null check, so a missing include is reported like any
      // other missing view.
      View premiumAccountTypeTable = ViewBindings.findChildViewById(rootView, id);
      if (premiumAccountTypeTable == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // If a later lookup fails, this object is simply dropped along with the rest.
      AccountStatusTableBinding binding_premiumAccountTypeTable = AccountStatusTableBinding.bind(premiumAccountTypeTable);

      id = R.id.premium_offer_label;
      TextView premiumOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferLabel == null) {
        break missingId;
      }

      id = R.id.premiumView;
      View premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.pro_account_desc;
      TextView proAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (proAccountDesc == null) {
        break missingId;
      }

      id = R.id.pro_account_type_table;
      View proAccountTypeTable = ViewBindings.findChildViewById(rootView, id);
      if (proAccountTypeTable == null) {
        break missingId;
      }
      // The pro table is bound only after every earlier lookup, including the premium table, has
      // succeeded.
      AccountStatusTableBinding binding_proAccountTypeTable = AccountStatusTableBinding.bind(proAccountTypeTable);

      id = R.id.proView;
      View proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.showAdvancedInfo;
      ImageView showAdvancedInfo = ViewBindings.findChildViewById(rootView, id);
      if (showAdvancedInfo == null) {
        break missingId;
      }

      id = R.id.showMorePremiumDataTV;
      TextView showMorePremiumDataTV = ViewBindings.findChildViewById(rootView, id);
      if (showMorePremiumDataTV == null) {
        break missingId;
      }

      id = R.id.showMoreProDataTV;
      TextView showMoreProDataTV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreProDataTV == null) {
        break missingId;
      }

      id = R.id.showPremiumDataContainer;
      LinearLayout showPremiumDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (showPremiumDataContainer == null) {
        break missingId;
      }

      id = R.id.showPremiumInfo;
      ImageView showPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (showPremiumInfo == null) {
        break missingId;
      }

      id = R.id.showProDataContainer;
      LinearLayout showProDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (showProDataContainer == null) {
        break missingId;
      }

      id = R.id.six_month_btn;
      Button sixMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthBtn == null) {
        break missingId;
      }

      id = R.id.unlimitedRoleContainer;
      LinearLayout unlimitedRoleContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedRoleContainer == null) {
        break missingId;
      }

      id = R.id.upgradeToAdvancedContainer;
      LinearLayout upgradeToAdvancedContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToAdvancedContainer == null) {
        break missingId;
      }

      id = R.id.upgradeToPremiumContainer;
      LinearLayout upgradeToPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremiumContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root ScrollView. Passing a child view or
      // another layout's root fails here with a ClassCastException, or earlier with a missing-id
      // exception. Both table arguments are the nested bindings, not the raw included views.
      return new FragmentAccountStatusBinding((ScrollView) rootView, accountStatusAdvanced,
          accountStatusAdvancedPlus, accountStatusDetail, accountStatusPremiumCv,
          accountStatusPrivacy, accountStatusSuccessTopic, accountStatusTerms,
          advancedBtnContainer, advancedContainerCv, allDeviceWebAppTV, androidAppTV,
          countdownTimerLabel, exportShareContainer, fullYearBtn, fullYearOfferLabel, learnMoreTv,
          linearLayout, monthlyOfferLabel, oneMonthBtn, premiumAccountDesc,
          binding_premiumAccountTypeTable, premiumOfferLabel, premiumView, proAccountDesc,
          binding_proAccountTypeTable, proView, showAdvancedInfo, showMorePremiumDataTV,
          showMoreProDataTV, showPremiumDataContainer, showPremiumInfo, showProDataContainer,
          sixMonthBtn, unlimitedRoleContainer, upgradeToAdvancedContainer,
          upgradeToPremiumContainer);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // R.id.account_status_terms was not found, id still held that value when the block was left,
    // so the message names account_status_terms and not some later id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended. A caller
    // binding a changed or wrong layout sees which required view is missing, not a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
