/*
 * Keeps ready-made composable lambdas as object fields, so each caller passes the same instance
 * instead of building a new lambda on every composition.
 */
package de.ixvorix.bonus.ui.menu.passkeys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import icons.passkeysIcon

object ComposableSingletonsPasskeysViewKt {
    val lambda257321127: @Composable LazyItemScope.() -> Unit = { DeletedPasskeyInfo()
    }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    val lambda1452088719: @Composable () -> Unit = { Icon(imageVector = passkeysIcon, contentDescription = null)
    }

    val lambda1819078191: @Composable () -> Unit = { Text(text = stringResource(R.string.passkeys))
    }
}
