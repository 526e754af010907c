/*
 * Lists the plans a SubscriptionModel can be attached to.
 */
package com.dorsafen.goalswizard.datamodels

enum class SubscriptionPlan {
    Monthly,
    Yearly,
    Premium,
    PremiumBase
}
