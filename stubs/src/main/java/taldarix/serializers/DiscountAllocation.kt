// Stand-in for the checkout sheet library's event model (served by no registry): the part of a
// discount that fell on one line. Built by DiscountAllocationSerializer with the mask of the keys it saw.
package taldarix.serializers

class DiscountAllocation(@Suppress("UNUSED_PARAMETER") seenMask: Int, val amount: Money?, val discountApplication: DiscountApplication?)
