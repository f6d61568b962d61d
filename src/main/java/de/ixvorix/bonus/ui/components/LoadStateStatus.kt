/*
 * Maps a paging LoadState to a status view: nothing while not loading, a spinner with a loading
 * message while loading, and centred red error text on failure, without showing the error's cause.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import de.ixvorix.bonus.R

@Composable
fun LoadStateStatus(loadState: LoadState) {
	when (loadState) {
		is LoadState.NotLoading -> {}
		is LoadState.Loading -> LoadingSpinner(message = stringResource(id = R.string.Loading))
		is LoadState.Error -> {
			Text(
				text = stringResource(id = R.string.Error_Something_Went_Wrong),
				color = Color.Red,
				textAlign = TextAlign.Center,
			)
		}
	}
}
