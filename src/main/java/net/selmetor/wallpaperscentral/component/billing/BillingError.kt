/*
 * Failure kinds passed to Billing's onError, alongside the affected Purchase or null.
 */
package net.selmetor.wallpaperscentral.component.billing

enum class BillingError {

    BILLING_SETUP_FAILED,

    BILLING_CLIENT_NOT_READY,

    BILLING_CANNOT_LOAD_PRODUCTS,

    BILLING_PURCHASE_PROCESS_FAILED,

    BILLING_ACKNOWLEDGE_FAILED,

    BILLING_CONSUME_FAILED
}
