/*
 * Chooses which completed purchases Billing consumes and which it only acknowledges.
 */
package net.selmetor.wallpaperscentral.component.billing

sealed class BillingConsumeRule {

    class None : BillingConsumeRule()

    class All : BillingConsumeRule()

    class Some(val consumableProductIds: Collection<String>) : BillingConsumeRule()
}
