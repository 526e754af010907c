/*
 * Lists the kinds of offer a SubscriptionModel can be tagged with.
 */
package com.dorsafen.goalswizard.datamodels

enum class OfferType {
    Standard,
    Intro,
    Resubscribe
}
