/*
 * Holds the arguments of one of six composable calls and replays that call when Compose invokes it
 * as a (Composer, Int) function, with kind choosing the call. All three constructors fill the same
 * five slots, and each branch of invoke reads its slots back with casts. The Int given to invoke
 * is never read, so every replay passes the changed flags stored at construction instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.blog.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.account.AccountComposables
import app.discover.ShopViewState
import app.feature.screens.ViewModelCallbackAdapter
import app.navbar.ImageComposables
import app.plp.ui.ResetFilterAction
import app.ui.finder.ViewFinder
import app.ui.fragments.Router
import app.ui.utils.AppUtilsKt
import app.ui3.ViewUtils
import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.blog.BlogTheme
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.internal.ComposableLambda

class AccountComposeLambda private constructor(
    private val kind: Int,
    private val captured0: Boolean,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Puts the three object arguments, in order, into slots one to three and the flag into slot
     * zero. The kind the caller passes decides which casts invoke applies, so a kind that does not
     * match the argument types fails with ClassCastException.
     */
    constructor(
        receiver: Any?,
        context: Any?,
        navBarActions: Boolean,
        basketItemKey: Any?,
        changed: Int,
        kind: Int,
    ) : this(kind, navBarActions, receiver, context, basketItemKey, changed)

    /**
     * Uses the same slot layout as the constructor above, but the Boolean is the second parameter
     * instead of the third, which lets the two overloads coexist.
     */
    constructor(
        basketItemKey: Any?,
        isDarkTheme: Boolean,
        onViewBag: Any?,
        viewModel: Any?,
        changed: Int,
        kind: Int,
    ) : this(kind, isDarkTheme, basketItemKey, onViewBag, viewModel, changed)

    /**
     * Always uses kind 4, the ConditionalContent branch, and stores the function, Modifier and
     * lambda in slots one to three.
     */
    constructor(
        navBarActions: Boolean,
        context: Function1<*, *>,
        loginCallback: Modifier,
        account: ComposableLambda,
        changed: Int,
    ) : this(4, navBarActions, context, loginCallback, account, changed)

    /**
     * Each branch sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
     * Any kind outside 0 to 4, for example 5 or -1, falls through to the bitmap branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                (captured1 as BlogListFragment).CategoryListContent(captured0, captured2 as LazyPagingItems<BlogPost>, captured3 as BlogTheme, composer, updateChangedFlags(this.changed or 1))
            }
            1 -> {
                AppUtilsKt.NavigationBasketButton(captured1 as ShopViewState, captured2 as Router, captured0, captured3 as ResetFilterAction, composer, updateChangedFlags(this.changed or 1))
            }
            2 -> {
                ViewUtils.navBarActions(captured1 as ShopViewState, captured2 as Router, captured0, captured3 as ResetFilterAction, composer, updateChangedFlags(this.changed or 1))
            }
            3 -> {
                AccountComposables.AccountScreen(captured1 as AccountTheme, captured0, captured2 as AccountScreenViewModel, captured3 as ViewModelCallbackAdapter, composer, updateChangedFlags(this.changed or 1))
            }
            4 -> {
                ViewFinder.ConditionalContent(captured0, captured1 as Function1<Modifier, Unit>, captured2 as Modifier, captured3 as ComposableLambda, composer, updateChangedFlags(this.changed or 1))
            }
            else -> {
                ImageComposables.BitmapImage(captured1 as Modifier, captured2 as Bitmap, captured0, captured3 as ContentScale, composer, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
