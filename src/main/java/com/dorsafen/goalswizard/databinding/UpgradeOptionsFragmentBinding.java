/*
 * Gives typed access to the views of the upgrade_options_fragment layout: two option cards with
 * their title, price and button views, plus several shared text views. A caller obtains an
 * instance from inflate, which creates the tree and delegates to bind, or from bind on a tree it
 * already has. bind resolves all nineteen children one after another and returns only when every
 * lookup succeeds. The first missing child stops the process, and its resource name is reported in
 * a NullPointerException. No field is reassigned after construction, so an instance always refers
 * to one fixed tree.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class UpgradeOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView, so the view at premium_option_container must be a CardView or bind fails
   * with ClassCastException when assigning it.
   */
  @NonNull
  public final CardView premiumOptionContainer;

  @NonNull
  public final LinearLayout premiumPriceContainer;

  @NonNull
  public final LinearLayout premiumTopContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout proBottomContainer;

  @NonNull
  public final CardView proOptionContainer;

  @NonNull
  public final LinearLayout proTopContainer;

  @NonNull
  public final TextView showMoreTv;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvPremiumSubtitle;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout updateOptionsContainer;

  @NonNull
  public final Button upgradePremiumBtn;

  @NonNull
  public final Button upgradeProBtn;

  private UpgradeOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView premiumOptionContainer, @NonNull LinearLayout premiumPriceContainer,
      @NonNull LinearLayout premiumTopContainer, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout proBottomContainer, @NonNull CardView proOptionContainer,
      @NonNull LinearLayout proTopContainer, @NonNull TextView showMoreTv,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvNoThanks, @NonNull TextView tvPremium,
      @NonNull TextView tvPremiumPrice, @NonNull TextView tvPremiumSubtitle,
      @NonNull TextView tvPro, @NonNull TextView tvProPrice, @NonNull TextView tvTitle,
      @NonNull LinearLayout updateOptionsContainer, @NonNull Button upgradePremiumBtn,
      @NonNull Button upgradeProBtn) {
    this.rootView = rootView;
    this.premiumOptionContainer = premiumOptionContainer;
    this.premiumPriceContainer = premiumPriceContainer;
    this.premiumTopContainer = premiumTopContainer;
    this.priceContainer = priceContainer;
    this.proBottomContainer = proBottomContainer;
    this.proOptionContainer = proOptionContainer;
    this.proTopContainer = proTopContainer;
    this.showMoreTv = showMoreTv;
    this.tvFreeTrial = tvFreeTrial;
    this.tvNoThanks = tvNoThanks;
    this.tvPremium = tvPremium;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvPremiumSubtitle = tvPremiumSubtitle;
    this.tvPro = tvPro;
    this.tvProPrice = tvProPrice;
    this.tvTitle = tvTitle;
    this.updateOptionsContainer = updateOptionsContainer;
    this.upgradePremiumBtn = upgradePremiumBtn;
    this.upgradeProBtn = upgradeProBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, the view a fragment would return as its content.
    return rootView;
  }

  @NonNull
  public static UpgradeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater only borrows the parent for layout
    // params, and the add happens below.
    View root = inflater.inflate(R.layout.upgrade_options_fragment, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for attachment, so passing true with a null parent throws
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeOptionsFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception code below with id set to the child that was missing.
    missingId: {
      id = R.id.premium_option_container;
      // The lookup's generic return type is inferred from the variable, so a view of another class
      // under this id causes a ClassCastException on assignment rather than a null result.
      CardView premiumOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumOptionContainer == null) {
        break missingId;
      }

      id = R.id.premium_price_container;
      LinearLayout premiumPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceContainer == null) {
        break missingId;
      }

      id = R.id.premium_top_container;
      LinearLayout premiumTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumTopContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.pro_bottom_container;
      LinearLayout proBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (proBottomContainer == null) {
        break missingId;
      }

      id = R.id.pro_option_container;
      CardView proOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (proOptionContainer == null) {
        break missingId;
      }

      id = R.id.pro_top_container;
      LinearLayout proTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (proTopContainer == null) {
        break missingId;
      }

      id = R.id.show_more_tv;
      TextView showMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_premium_price;
      TextView tvPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPrice == null) {
        break missingId;
      }

      id = R.id.tv_premium_subtitle;
      TextView tvPremiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tv_title and upgrade_pro_btn are
      // absent, the message names tv_title, because the search stops at the first gap.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_options_container;
      LinearLayout updateOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateOptionsContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_btn;
      Button upgradePremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumBtn == null) {
        break missingId;
      }

      // Last required lookup; passing it means all nineteen children exist and construction can go
      // ahead.
      id = R.id.upgrade_pro_btn;
      Button upgradeProBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a root of the wrong type fails with ClassCastException rather than the missing-view
      // message.
      return new UpgradeOptionsFragmentBinding((ConstraintLayout) rootView, premiumOptionContainer,
          premiumPriceContainer, premiumTopContainer, priceContainer, proBottomContainer,
          proOptionContainer, proTopContainer, showMoreTv, tvFreeTrial, tvNoThanks, tvPremium,
          tvPremiumPrice, tvPremiumSubtitle, tvPro, tvProPrice, tvTitle, updateOptionsContainer,
          upgradePremiumBtn, upgradeProBtn);
    }
    // getResourceName returns the qualified entry name for id, for example one ending in
    // id/tv_title, which is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view instead of letting a later null dereference fail far
    // from its cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
