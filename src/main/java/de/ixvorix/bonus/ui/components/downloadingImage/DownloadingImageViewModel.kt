/*
 * Exposes the HTTP service's base URL and token to the image composables; each getter reads the
 * service on every access, storing nothing.
 */
package de.ixvorix.bonus.ui.components.downloadingImage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.ixvorix.bonus.services.HttpV2Service
import javax.inject.Inject

@HiltViewModel
class DownloadingImageViewModel @Inject constructor(
    val http: HttpV2Service
): ViewModel() {

    val baseUrl: String
        get() = http.baseUrl

    val token: String
        get() = http.token

}
