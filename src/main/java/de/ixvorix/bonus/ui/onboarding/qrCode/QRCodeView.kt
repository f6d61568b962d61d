/*
 * Builds the onboarding screen that scans a QR code with the camera and turns the result into
 * navigation. QRCodeView collects torch state from QRCodeViewModel and loading, error and link
 * events from UniversalLinkViewModel, then passes plain values and callbacks down to
 * QRScanContent. QRScanContent stacks the camera preview, an explanation card, a corner frame and
 * an optional torch switch. A scanned string goes to the link view model tagged as a QR scan, and
 * the events that view model emits are collected here and turned into a registration or login
 * route. A failed request shows a toast, clears the error flag and raises a retry counter that is
 * handed back to the scanner.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import androidx.camera.core.CameraControl
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.LoginRoute
import de.ixvorix.bonus.ui.RegistrationRoute
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.dashboard.WikiView
import de.ixvorix.bonus.ui.onboarding.base.SecondaryActionButton
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * Both view models default to Hilt instances, so callers usually pass only back and routeTo. State
 * flows are collected into Compose state here, and QRScanContent receives only values and lambdas.
 */
@Composable
fun QRCodeView(
    viewModel: QRCodeViewModel = hiltViewModel(),
    universalLinkViewModel: UniversalLinkViewModel = hiltViewModel(),
    back: () -> Unit,
    routeTo: (route: String) -> Unit
) {
    TrackingView(view = AnalyticsView.QRCODE)

    // showTorch decides whether the torch switch is shown at all, and torchIsOn drives its checked
    // state and icon.
    val showTorch by viewModel.showTorch.collectAsState()
    val torchIsOn by viewModel.torchIsOn.collectAsState()

    val isLoading by universalLinkViewModel.isLoading.collectAsState()
    // rememberSaveable keeps the wiki visibility across configuration changes such as rotation.
    var showWiki by rememberSaveable { mutableStateOf(false) }
    val showError by universalLinkViewModel.showError.collectAsState()

    // Counts failed link requests and survives configuration changes. It starts at 0, and each new
    // value is passed to QrCodeScannerView.
    var retryCount by rememberSaveable { mutableIntStateOf(0) }

    // Keyed on Unit, so one collector starts when the screen enters composition and runs until it
    // leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        universalLinkViewModel.linkHandledEvent.collect { event ->
            when (event.source.source) {
                // Events from app start and from the referrer are ignored here. Only events tagged
                // QrCodeScan lead to navigation.
                Source.AppStart -> {}

                Source.QrCodeScan -> {
                    when (event.linkAction) {
                        is LinkAction.OpenRegistration -> {
                            // The registration route is built from the registration type carried
                            // by the link.
                            routeTo(RegistrationRoute.getRoute(event.linkAction.registrationType))
                        }
                        is LinkAction.OpenLogin -> {
                            // A login link fills the company id and email into the login route.
                            routeTo(
                                LoginRoute.getRoute(
                                    event.linkAction.loginConfig.companyId,
                                    event.linkAction.loginConfig.email
                                )
                            )
                        }
                    }
                }

                Source.Referrer -> {}
            }
        }
    }

    val context = LocalContext.current
    // Keyed on showError, so the block runs each time the flag changes but only acts when it is
    // true. After the toast, resetShowError is called and retryCount goes up by one, for example
    // from 0 to 1 after the first failure.
    LaunchedEffect(showError) {
        if (showError) {
            showCustomNativeToast(
                context,
                context.getString(R.string.generic_error_title_description),
                context.getString(R.string.error_server_request),
                false
            )
            universalLinkViewModel.resetShowError()
            retryCount += 1
        }
    }

    // WikiView reports visibility changes back through the lambda, which writes them into
    // showWiki.
    WikiView(showWiki, null) { show ->
        showWiki = show
    }

    Scaffold(
        topBar = {
            QrCodeTopAppBar(back) {
                showWiki = true
            }
        }
    ) { padding ->
        ValueLoadingSpinner(isLoading) {
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(bottom = Dimension.Padding.medium)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Scanned codes are tagged with Source.QrCodeScan, the one source the collector
                // above routes on. The CameraControl handed up by the scanner, which may be null,
                // is stored in viewModel.cameraControl.
                QRScanContent(
                    showTorch = showTorch,
                    torchIsOn = torchIsOn,
                    onTorchOnValueChange = { isTorchOn ->
                        viewModel.setTorchIsOn(isTorchOn)
                    },
                    onScannedCode = { code ->
                        universalLinkViewModel.onReceivedUrl(
                            code,
                            AppLinkSource(Source.QrCodeScan)
                        )
                    },
                    routeTo = routeTo,
                    onCameraControl = { cameraControl ->
                        viewModel.cameraControl = cameraControl
                    },
                    retryCount = retryCount
                )
            }
        }
    }
}

/**
 * Lays out the scanner area above a login shortcut. The Box takes all the height left over by the
 * button column through weight(1f). Its children draw in order, so the preview sits at the bottom
 * and the corner frame on top.
 */
@Composable
private fun QRScanContent(
    showTorch: Boolean,
    torchIsOn: Boolean,
    onTorchOnValueChange: (isTorchOn: Boolean) -> Unit,
    onScannedCode: (code: String) -> Unit,
    routeTo: (route: String) -> Unit,
    onCameraControl: (cameraControl: CameraControl?) -> Unit,
    retryCount: Int
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            QrCodeScannerView(
                Modifier.fillMaxSize(),
                retryCount,
                { code -> onScannedCode(code) },
                onCameraControl
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
            ) {
                QrCodeExplanationOverlay()
                // The weighted spacer pushes the torch switch to the bottom of the camera area
                // while the explanation stays at the top.
                Spacer(modifier = Modifier.weight(1f))
                if (showTorch) {
                    TorchOverlay(
                        torchOn = torchIsOn,
                        onTorchOnValueChange = { isTorchOn -> onTorchOnValueChange(isTorchOn) }
                    )
                }
            }
            // Aligned to the Box centre on its own, independent of the column above.
            ScanningOverlay(modifier = Modifier.align(Alignment.Center))
        }
        Column(
            modifier = Modifier.padding(top = Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Routes to the plain login route with no values filled in.
            SecondaryActionButton(R.string.qr_code_already_registered, R.string.qr_code_log_in) {
                routeTo(LoginRoute.routePlain)
            }
        }
    }
}

/**
 * The card uses the surface colour at 70% alpha with corners rounded at 10 percent, so the preview
 * stays visible behind the header text.
 */
@Composable
private fun QrCodeExplanationOverlay() {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f), RoundedCornerShape(10))
            .padding(Dimension.Padding.small)
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.qr_code_scanner_header),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(R.string.qr_code_scanner_sub_header),
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows an empty title. onNavigationClick is run by the back arrow and onBack by the info icon,
 * and neither icon has a content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QrCodeTopAppBar(onNavigationClick: () -> Unit, onBack: () -> Unit) {
    TopAppBar(
        title = {
            Text(text = "")
        },
        navigationIcon = {
            IconButton(onClick = { onNavigationClick() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        },
        actions = {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.Outlined.Info, null)
            }
        },
    )

}

/**
 * @param cornerLength Länge der einzelnen, geraden Linie
 * @param cornerXRadius Radius des Kurvenanteils
 */
@Composable
private fun ScanningOverlay(
    modifier: Modifier = Modifier,
    cornerLength: Dp = 30.dp,
    cornerXRadius: Dp = 10.dp,
) {
    // The frame side is three quarters of the screen width, screenWidthDp / 8 * 6. For example, a
    // 400dp wide screen gives 300dp.
    val overlaySize = (LocalConfiguration.current.screenWidthDp / 8f * 6f).dp
    Canvas(modifier = modifier.size(overlaySize)) {
        // Sizes are converted to pixels inside the draw scope, which supplies the density.
        val sizePx = overlaySize.toPx()
        val strokeWidth = 6.dp.toPx()
        // Every coordinate is inset by half the stroke width. The 6dp stroke is centred on the
        // path, so the inset keeps it inside the canvas instead of clipped at its edge.
        val halfStroke = strokeWidth / 2f
        val lengthPx = cornerLength.toPx()
        val radiusPx = cornerXRadius.toPx()
        val path = Path()

        // Appends one corner as its own subpath: a move to start, a straight line along one edge
        // toward the corner, a 90 degree arc, then a straight line along the other edge. arcTo is
        // called with forceMoveTo false, so the arc joins the current point, and the points chosen
        // make the line end match the arc start.
        fun addCorner(
            start: Offset,
            lineEnd: Offset,
            arc: Rect,
            startAngle: Float,
            sweepAngle: Float,
            end: Offset
        ) {
            path.moveTo(start.x, start.y)
            path.lineTo(lineEnd.x, lineEnd.y)
            path.arcTo(arc, startAngle, sweepAngle, false)
            path.lineTo(end.x, end.y)
        }

        // Koordinaten der vier abgerundeten Eckwinkel des Scanrahmens
        val near = halfStroke
        // Worked example at density 1 with size 300, stroke 6, length 30 and radius 10 gives near
        // 3, far 297, lineNear 33, lineFar 267, arcNear 13, arcFar 287, ovalNear 23 and ovalFar
        // 277.
        val far = sizePx - halfStroke
        val lineNear = lengthPx + halfStroke
        val lineFar = sizePx - lengthPx - halfStroke
        val arcNear = radiusPx + halfStroke
        val arcFar = sizePx - radiusPx - halfStroke
        // The arc's bounding square has a side equal to the diameter, so ovalNear and ovalFar mark
        // its inner edges.
        val diameter = radiusPx * 2
        val ovalNear = halfStroke + diameter
        val ovalFar = sizePx - diameter - halfStroke

        // Top-left runs from (3,33) up to (3,13), then along the arc in the square 3..23 from 180
        // to 270 degrees, ending at (13,3), then right to (33,3). Each arm therefore reaches
        // cornerLength in from the outer edge, and its straight part is cornerLength minus the
        // radius, 20 here. cornerLength is expected to be at least the radius.
        addCorner(
            Offset(near, lineNear),
            Offset(near, arcNear),
            Rect(near, near, ovalNear, ovalNear),
            180f,
            90f,
            Offset(lineNear, near)
        )
        // Top-right mirrors it: along the top edge to (287,3), then the arc from 270 through 360
        // degrees to (297,13), then down to (297,33).
        addCorner(
            Offset(lineFar, near),
            Offset(arcFar, near),
            Rect(ovalFar, near, far, ovalNear),
            270f,
            90f,
            Offset(far, lineNear)
        )
        // Bottom-right runs down to (297,287), then the arc from 0 to 90 degrees ends on the
        // bottom edge at (287,297), then the line runs left to (267,297).
        addCorner(
            Offset(far, lineFar),
            Offset(far, arcFar),
            Rect(ovalFar, ovalFar, far, far),
            0f,
            90f,
            Offset(lineFar, far)
        )
        // Bottom-left runs left to (13,297), then the arc from 90 to 180 degrees ends on the left
        // edge at (3,287), then the line runs up to (3,267).
        addCorner(
            Offset(lineNear, far),
            Offset(arcNear, far),
            Rect(near, ovalFar, ovalNear, far),
            90f,
            90f,
            Offset(near, lineFar)
        )

        // One stroke draws all four subpaths in white at 70% alpha. Round caps soften the free
        // line ends, and round joins smooth the line-to-arc joints.
        drawPath(
            path,
            Color.White.copy(alpha = 0.7f),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
        )
    }

}

/**
 * Icon and switch sit in a centred row. The switch is controlled by torchOn, so a tap only passes
 * the new value to onTorchOnValueChange, and the switch moves once torchIsOn comes back changed
 * from the view model.
 */
@Composable
private fun TorchOverlay(
    torchOn: Boolean,
    onTorchOnValueChange: (isTorchOn: Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (torchOn) {
                Icons.Filled.Lightbulb
            } else {
                Icons.Outlined.Lightbulb
            },
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Switch(
            checked = torchOn,
            onCheckedChange = onTorchOnValueChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                uncheckedThumbColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                uncheckedTrackColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.3f)
            )
        )
    }

}
