/*
 * Fills a lazy column with the account details screen in one of two layouts, picked once by which
 * public constructor built the object. Index 0 appends four items, alternating shared fixed items
 * with wrapped section lambdas. Index 1 appends twenty-seven items: fourteen fixed
 * FullContentItems entries interleaved with thirteen wrapped lambdas. Each wrapped lambda is
 * created anew on every invoke and is handed the theme, location manager, state, view model or
 * phone view it needs. Items appear in the column in exactly the order the addItem calls run.
 */
package accountdetails.ui

import accountdetails.AccountDetailsState
import app.core2.StoreLocationManager
import s0.a_2 as ComposableLambda
import androidx.compose.runtime.internal.ComposableLambda
import app.items.ThemedSectionLambda
import app.lists.LazyColumnScope
import app.auth.AccountDetailsSections as ComposeScreenLambda
import app.sections.PhoneSectionLambda
import app.ui.screens.AccountDetailsFields as ThemedScreenLambda
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * The primary constructor is private, so switchIndex is only ever 0 or 1, as set by the two public
 * constructors below.
 */
class AccountDetailsLazyContent private constructor(
    private val switchIndex: Int,
    private val theme: AccountDetailsTheme,
    private val contentProvider: StoreLocationManager,
    private val itemsProvider: AccountDetailsState,
    private val viewModel: AccountDetailsViewModel,
    private val phoneNumberView: PhoneNumberView
) : Function1<LazyColumnScope, Unit> {

    /**
     * Location manager first and theme second selects the compact layout. Both public constructors
     * take the same five types, so swapping the first two arguments silently switches layout.
     */
    constructor(
        contentProvider: StoreLocationManager,
        theme: AccountDetailsTheme,
        itemsProvider: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        phoneNumberView: PhoneNumberView
    ) : this(
        switchIndex = 0,
        theme = theme,
        contentProvider = contentProvider,
        itemsProvider = itemsProvider,
        viewModel = viewModel,
        phoneNumberView = phoneNumberView
    )

    /**
     * Theme first and location manager second selects the full layout, with index 1.
     */
    constructor(
        theme: AccountDetailsTheme,
        contentProvider: StoreLocationManager,
        itemsProvider: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        phoneNumberView: PhoneNumberView
    ) : this(
        switchIndex = 1,
        theme = theme,
        contentProvider = contentProvider,
        itemsProvider = itemsProvider,
        viewModel = viewModel,
        phoneNumberView = phoneNumberView
    )

    /**
     * Only appends to the scope passed in and reads nothing back from it; the branch is chosen
     * solely by switchIndex.
     */
    override fun invoke(lazyColumn: LazyColumnScope) {
        when (switchIndex) {
            0 -> {
                // Compact layout order: fixed item, account section, fixed item, phone section.
                LazyColumnScope.addItem(
                    lazyColumn,
                    CompactContentItems.firstItem
                )
                // The account section gets the location manager, theme, state and view model, but
                // not the phone view; in this layout only the phone section below receives that.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        2043203151,
                        ComposeScreenLambda(
                            contentProvider,
                            theme,
                            itemsProvider,
                            viewModel,
                            11
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    CompactContentItems.secondItem
                )
                // The phone section is the one item in the compact layout that receives all five
                // dependencies, including the phone view.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -57128367,
                        PhoneSectionLambda(
                            contentProvider,
                            theme,
                            itemsProvider,
                            viewModel,
                            phoneNumberView,
                            4
                        ),
                        true
                    )
                )
            }

            else -> {
                // The full layout starts with a fixed item and then alternates, so every wrapped
                // lambda below sits between two FullContentItems entries.
                LazyColumnScope.addItem(lazyColumn, FullContentItems.firstItem)
                // ThemedSectionLambda is used three times in this layout, with 1, 2 and 3, and
                // each instance receives only the theme.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -120977455,
                        ThemedSectionLambda(
                            theme,
                            1
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.secondItem
                )
                // Section label lambdas appear five times, with the values 1, 2, 3, 4 and 0 in
                // that order; each gets only the location manager and theme.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        1335341779,
                        SectionLabelItemLambda(
                            contentProvider,
                            theme,
                            1
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.thirdItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -1503306283,
                        ThemedSectionLambda(
                            theme,
                            2
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(lazyColumn, FullContentItems.fourthItem)
                // Here this wrapper takes the state and theme. Its later use near the end takes
                // the theme and phone view instead, with a different leading number.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -46987049,
                        ThemedScreenLambda(
                            10,
                            itemsProvider,
                            theme
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.fifthItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        1409332185,
                        SectionLabelItemLambda(
                            contentProvider,
                            theme,
                            2
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.sixthItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        169778580,
                        ThemedSectionLambda(
                            theme,
                            3
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.seventhItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        1626097814,
                        SectionLabelItemLambda(
                            contentProvider,
                            theme,
                            3
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.eighthItem
                )
                // The two name field items, here with 1 and after the fourth section label with 0,
                // take state, theme and view model. Apart from the last screen lambda, they are
                // the only full-layout items given the view model.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -1212550248,
                        NameFieldItemLambda(
                            itemsProvider,
                            theme,
                            viewModel,
                            1
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.ninthItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        243768986,
                        SectionLabelItemLambda(
                            contentProvider,
                            theme,
                            4
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.tenthItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        1700088220,
                        NameFieldItemLambda(
                            itemsProvider,
                            theme,
                            viewModel,
                            0
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.eleventhItem
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        -879593421,
                        SectionLabelItemLambda(
                            contentProvider,
                            theme,
                            0
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.twelfthItem
                )
                // Together with the next wrapped item, this is one of only two items in the full
                // layout that are handed the phone view.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        576725813,
                        ThemedScreenLambda(
                            9,
                            theme,
                            phoneNumberView
                        ),
                        true
                    )
                )
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.thirteenthItem
                )
                // This is the same class as the compact account section, but its argument list
                // here is theme, state, view model and phone view, with no location manager.
                LazyColumnScope.addItem(
                    lazyColumn,
                    ComposableLambda(
                        2033045047,
                        ComposeScreenLambda(
                            theme,
                            itemsProvider,
                            viewModel,
                            phoneNumberView,
                            12
                        ),
                        true
                    )
                )
                // Closing fixed item; the full layout always ends on a FullContentItems entry
                // rather than on a section.
                LazyColumnScope.addItem(
                    lazyColumn,
                    FullContentItems.fourteenthItem
                )
            }
        }
    }
}
