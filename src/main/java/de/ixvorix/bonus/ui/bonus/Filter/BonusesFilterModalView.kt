/*
 * Shows a modal bottom sheet holding a two-screen navigation graph for editing bonus filters.
 * Edits go into filterVm as a draft, seeded from vm each time the sheet opens, and vm's selection
 * changes only on confirm or reset. The category screen finds its section in vm's filter list by
 * the route's integer id and writes the chosen items into the draft. Reset clears vm's selection
 * first, then copies that cleared selection back into the draft.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import de.ixvorix.bonus.ui.back
import de.ixvorix.bonus.ui.route
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.BonusesViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusesFilterModalView(
    vm: BonusesViewModel,
    filterVm: BonusesFilterViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
    onHide: () -> Unit
) {
    // Created anew each time the sheet enters composition, so the back stack always starts at
    // "filter".
    val navController = rememberNavController()
    // Skipping the partial state makes the sheet open straight to full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collected as state so that onConfirm reads the draft map from the latest recomposition.
    val selectedCategoryItems by filterVm.selectedCategoryItems.collectAsState()
    // While this is null, the category destination draws nothing.
    val bonusesFilter by vm.bonusesFilter.collectAsState()

    // Runs once each time the sheet enters composition. It copies vm's current filter, search
    // text and selection into filterVm so edits start from the applied state, not from a previous
    // opening.
    LaunchedEffect(Unit) {
        filterVm.apply {
            setBonusesFilter(vm.bonusesFilter.value)
            // The search text first: setting the selection fetches the count, which reads it.
            setSearchText(vm.searchText.value)
            setSelectedSectionItems(vm.selectedCategoryItems.value)
        }
    }
    ModalBottomSheet(
        containerColor = Color.White,
        onDismissRequest = { onHide() },
        sheetState = sheetState
    ){
        // Remembered so that one connection object is kept across recompositions.
        val nestedScrollConnection = remember { FilterNestedScrollConnection() }
        Column(
            modifier = Modifier
                .fillMaxHeight(0.9F)
                .background(ValueColor.UI.slate100)
                .nestedScroll(nestedScrollConnection)
        ){
            NavHost(
                navController = navController,
                startDestination = "filter"
            ) {
                composable(route = "filter") {
                    BonusesFilterView(
                        filterVm,
                        onConfirm = {
                            vm.apply {
                                // Only the draft selection map is pushed to vm here.
                                setSelectedSectionItems(selectedSectionItems = selectedCategoryItems)
                            }
                        },
                        onReset = {
                            vm.resetSelection()
                            filterVm.setSelectedSectionItems(vm.selectedCategoryItems.value)
                        },
                        onHide = onHide,
                        routeTo = { destination ->
                            route(navController, destination)
                        }
                    )
                }

                // A route such as "filterCategory/3/Shops" gives categoryId 3 and title "Shops".
                composable(
                    "filterCategory/{categoryId}/{title}",
                    arguments = listOf(
                        navArgument("categoryId") { type = NavType.IntType },
                        navArgument("title") { type = NavType.StringType }
                    )
                ) { navBackStackEntry ->
                    val categoryId = navBackStackEntry.arguments?.getInt("categoryId") ?: -1
                    // If an argument is missing, the id falls back to -1 and the title falls back
                    // to "Filter".
                    val title = navBackStackEntry.arguments?.getString("title") ?: "Filter"

                    // If no section has this id, the let block is skipped and the screen stays
                    // empty.
                    bonusesFilter?.filters?.firstOrNull { it.id == categoryId }?.let { filter ->
                        val items = filterVm.selectedCategoryItems.value[categoryId] ?: emptyList()
                        // The items start from the draft entry for this id, or an empty list if
                        // there is none; confirming stores the new list under that id.
                        BonusesFilterCategoryView(
                            section = filter,
                            selectedItems = items,
                            title = title,
                            onConfirm = { selectedItems ->
                                filterVm.onSelectedItems(categoryId, selectedItems)
                            },
                            back = {
                                back(navController)
                            }
                        )
                    }
                }
            }
        }
    }
}
