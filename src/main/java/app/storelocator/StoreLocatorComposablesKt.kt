/*
 * Builds a store locator UI in Compose from a list of store locations and a theme.
 * StoreLocatorScreen sets up the camera position, search text, expanded flag and a search-field
 * theme, then passes them all to Screen inside a full-size ConstraintLayout. StoreLocationList
 * shows a centred message when there are no stores; otherwise it shows a horizontal row of
 * StoreLocationCard. Each card's select button pushes the store's coordinates into the view
 * model's currentLocationSubject and then calls router.goBack(). Every text style comes from the
 * theme and falls back to a fixed size and colour when the theme entry is null.
 */
package app.storelocator

import android.support.v4.media.session.o
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle as ThemeTextStyle
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import locals.LocalResourceProvider
import app.ui.fragments.Router
import productcell.style.ResourceProvider

@Composable
fun StoreImage(modifier: Modifier) {
    // The provider may return no painter; in that case nothing is emitted and the modifier is not
    // applied at all.
    val drawable = LocalResourceProvider.current.storeImagePainter()
    drawable?.let { painterResource ->
        Image(
            painter = painterResource,
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Composable
fun StoreLocationCard(
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    theme: StoreLocationsTheme,
    data: StoreLocationResponse,
    router: Router,
    viewModel: StoreLocatorViewModel,
    uiState: StoreLocationSuccess
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10)
    ) {
        // Null fields become empty strings, so the isNotEmpty checks below decide which texts
        // appear rather than showing "null".
        val storeName = data.storeName ?: ""
        val address1 = data.address1 ?: ""
        val address2 = data.address2 ?: ""
        // A distance of 2.5 becomes "2.5 miles"; a null distance stays empty and its Text is
        // skipped.
        var distance = data.distance?.toString() ?: ""
        val reign = data.reign ?: ""

        if (distance.isNotEmpty()) {
            distance += " miles"
        }
        // Blank parts are dropped before joining; for example, "1 High St", "" and "North" give "1
        // High St, North". If all three are empty the result is empty and no address Text is
        // shown.
        val fullAddress = listOf(address1, address2, reign).filter { it.isNotEmpty() }.joinToString(", ")

        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                Spacer(modifier = Modifier.width(8.dp))

                // weight(1f) lets the name take the leftover row width, which pushes the distance
                // text to the end of the row.
                Text(
                    text = storeName,
                    style = theme.locationName?.textStyle?.toTextStyle()
                        ?: TextStyle(fontSize = 18.sp, color = Color.Black),
                    modifier = Modifier.weight(1f)
                )
                if (distance.isNotEmpty()) {
                    Text(
                        text = distance,
                        style = theme.locationDistance?.textStyle?.toTextStyle()
                            ?: TextStyle(fontSize = 12.sp, color = Color.LightGray),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (fullAddress.isNotEmpty()) {
                    // maxLines defaults to 1, and StoreLocationList does not pass it, so list
                    // cards clip the address to one line.
                    Text(
                        text = fullAddress,
                        modifier = Modifier.weight(1f),
                        maxLines = maxLines,
                        style = theme.locationAddress?.textStyle?.toTextStyle()
                            ?: TextStyle(fontSize = 14.sp, color = Color.Black)
                    )
                }
                // The arrow is drawn even when there is no address, and it then sits alone in the
                // row.
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    contentDescription = "Expand",
                    tint = Color(0xFF538AE8)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            val primaryColor = Color(0xFF538AE8)
            // The chosen store's coordinates are pushed to the subject before router.goBack(), so
            // the location is published before this screen closes.
            Button(
                onClick = {
                    viewModel.currentLocationSubject.onNext(LatLng(data.lat, data.lng))
                    router.goBack()
                },

                colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp)
            ) {
                // Only the first character is uppercased, so "north store" reads "Select North
                // store"; an empty name gives "Select ".
                Text(
                    text = "Select ${storeName.replaceFirstChar { it.uppercase() }}",
                    style = theme.selectStoreButton?.textStyle?.toTextStyle()
                        ?: TextStyle(fontSize = 16.sp, color = Color.White)
                )
            }
        }
    }
}

@Composable
fun StoreLocationList(
    modifier: Modifier,
    theme: StoreLocationsTheme,
    data: List<StoreLocationResponse>,
    router: Router,
    viewModel: StoreLocatorViewModel,
    uiState: StoreLocationSuccess,
    emptySpaceClick: () -> Unit
) {
    // This branch fills the whole space with its own modifier instead of the modifier passed in.
    if (data.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "Cannot find any result")
        }
    } else {
        LazyRow(
            modifier = modifier.o("#FFFFFF", RectangleShape),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Every card gets the same emptySpaceClick handler. A tap on the card outside the
            // button calls it, while the button handles its own taps.
            items(data) { item ->
                StoreLocationCard(
                    modifier = Modifier.clickable(onClick = emptySpaceClick),
                    theme = theme,
                    data = item,
                    router = router,
                    viewModel = viewModel,
                    uiState = uiState
                )
            }
        }
    }
}

@Composable
fun StoreLocatorScreen(
    theme: StoreLocationsTheme,
    uiState: StoreLocationSuccess,
    viewModel: StoreLocatorViewModel,
    router: Router,
    resourceProvider: ResourceProvider
) {
    // This point, at zoom 6, is only the starting camera position.
    val latLng = LatLng(51.510067, -0.133869)
    // The initializer runs once, and the remembered state keeps later camera moves across
    // recompositions.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, 6f)
    }
    // The expanded flag and search text are remembered so they survive recomposition. They are
    // passed down as MutableState so Screen can both read and update them.
    val expanded = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The search field takes its enabled look from the theme's search bar.
    val textFieldTheme = TextFieldTheme(
        enabled = LabelTheme(
            backgroundColor = theme.searchBar?.enabled?.backgroundColor,
            padding = theme.searchBar?.enabled?.padding,
            textStyle = theme.searchBar?.enabled?.textStyle ?: ThemeTextStyle(),
            borderStyle = theme.searchBar?.border
        )
    )
    // ConstraintLayout takes the whole screen, and Screen receives all the state created above.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        Screen(
            theme = theme,
            uiState = uiState,
            viewModel = viewModel,
            router = router,
            resourceProvider = resourceProvider,
            textFieldTheme = textFieldTheme,
            searchText = searchText,
            cameraPositionState = cameraPositionState,
            expanded = expanded,
            focusManager = focusManager
        )
    }
}
