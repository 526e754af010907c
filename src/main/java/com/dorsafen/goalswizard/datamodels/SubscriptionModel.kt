/*
 * Pairs one SkuDetails with display prices, offer flags, plan and offer type; only skuDetails and
 * plan lack defaults.
 */
package com.dorsafen.goalswizard.datamodels

import com.android.billingclient.api.SkuDetails

data class SubscriptionModel(
    var skuDetails: SkuDetails,
    var regularPrice: String = "",
    var discountPrice: String? = null,
    var isSpecialOffer: Boolean = false,
    var isFreeTrial: Boolean = false,
    var plan: SubscriptionPlan,
    var offerType: OfferType = OfferType.Standard,
)
