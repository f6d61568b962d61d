package de.ixvorix.bonus.ui.extensions

import androidx.compose.runtime.Composable
import l0.i
import l0.s_2
import r3.b_2

/**
 * Without itemKey no key function is passed; with it, unloaded items get index-based keys that
 * stay distinct.
 */
fun <T : Any> s_2.items(
    items: b_2<T>,
    itemKey: ((T) -> Any)? = null,
    itemContent: @Composable i.(item: T?) -> Unit
) = items(
    count = items.c(),
    // Items that are not loaded yet get a placeholder key based on their index
    key = itemKey?.let { { index: Int -> items.c.value[index]?.let(itemKey) ?: PagingPlaceholderKey(index) } }
) { index -> itemContent(items.b(index)) }
