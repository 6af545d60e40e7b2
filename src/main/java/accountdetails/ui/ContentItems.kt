package accountdetails.ui

/** The fixed spaces between the compact account details layout's items (the first two shared spacers). */
object CompactContentItems {
    val firstItem = SpacerItemContent.SPACER_0
    val secondItem = SpacerItemContent.SPACER_1
}

/** The fixed spaces between the full account details layout's items (the other fourteen shared spacers). */
object FullContentItems {
    val firstItem = SpacerItemContent.SPACER_2
    val secondItem = SpacerItemContent.SPACER_3
    val thirdItem = SpacerItemContent.SPACER_4
    val fourthItem = SpacerItemContent.SPACER_5
    val fifthItem = SpacerItemContent.SPACER_6
    val sixthItem = SpacerItemContent.SPACER_7
    val seventhItem = SpacerItemContent.SPACER_8
    val eighthItem = SpacerItemContent.SPACER_9
    val ninthItem = SpacerItemContent.SPACER_10
    val tenthItem = SpacerItemContent.SPACER_11
    val eleventhItem = SpacerItemContent.SPACER_12
    val twelfthItem = SpacerItemContent.SPACER_13
    val thirteenthItem = SpacerItemContent.SPACER_14
    val fourteenthItem = SpacerItemContent.SPACER_15
}
