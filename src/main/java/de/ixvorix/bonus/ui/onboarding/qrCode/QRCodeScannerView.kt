/*
 * Shows a live camera preview that decodes QR codes with ML Kit, behind a camera permission gate.
 * QrCodeScannerView checks the CAMERA permission and requests it. It rechecks the permission on
 * lifecycle events, so a grant made in settings switches the screen to the scanner. ScannerView
 * keeps one ImageAnalysis use case and one barcode scanner for its lifetime and hands them to
 * setupCamera. setupCamera binds preview and analysis on the main thread and then calls
 * startAnalyzing. Frames go from the analyzer to the scanner to onBarcodesDetected, where a shared
 * AtomicBoolean lets one result through before the analyzer is removed.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import java.util.concurrent.atomic.AtomicBoolean

/**
 * onQrCodeScanned receives the decoded raw text, and getCameraControl receives a CameraControl
 * each time setupCamera binds successfully, which can happen more than once.
 */
@Composable
fun QrCodeScannerView(
    modifier: Modifier = Modifier,
    lensFacing: Int,
    onQrCodeScanned: (String) -> Unit,
    getCameraControl: (CameraControl) -> Unit // Kamera kontrolcüsüne erişim için
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // İzin kontrolü için
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        // İzin sonucunu burada işlemiyoruz, durum yaşam döngüsü gözlemcisiyle güncelleniyor
    }

    // İzin durumunu izleyen state
    val hasPermission = remember {
        // Read once at first composition, so an already granted permission skips the request and
        // the placeholder; after that only the observer below updates it.
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    // İzin yoksa izin iste, varsa scanner'ı göster
    if (!hasPermission.value) {
        // Keyed on Unit, so the request is launched once per entry into this branch; the
        // launcher's own callback ignores the result.
        LaunchedEffect(Unit) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // Yaşam döngüsü olaylarında izin durumunu tekrar kontrol et
        DisposableEffect(Unit) {
            // Any lifecycle event, such as resuming after the system dialog or the settings
            // screen, re-reads the permission; a grant recomposes into ScannerView and disposes
            // this effect.
            val observer = LifecycleEventObserver { _, _ ->
                hasPermission.value = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            }

            // A newly added observer receives the events up to the owner's current state, so the
            // check also runs right away.
            lifecycleOwner.lifecycle.addObserver(observer)

            onDispose {
                // Removal is needed because the lifecycle owner outlives this branch; otherwise
                // the observer would keep writing the state after the scanner is shown.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // İzin verilmediğinde bir placeholder göster
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.onSurface),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = Dimension.Padding.xLarge),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.permissionCameraInfo),
                    color = MaterialTheme.colorScheme.surface,
                    textAlign = TextAlign.Center
                )
                // Opens the system app-details page, the route left to the user once the system no
                // longer shows the permission dialog.
                Button(onClick = { openAppSettings(context) }) {
                    Text(stringResource(R.string.permissionCameraInfo))
                }
            }
        }
    } else {
        ScannerView(modifier, lensFacing, onQrCodeScanned, getCameraControl)
    }
}

@Composable
private fun ScannerView(
    modifier: Modifier,
    lensFacing: Int,
    onQrCodeScanned: (String) -> Unit,
    getCameraControl: (CameraControl) -> Unit
) {
    // Shared flag: false lets frames be decoded, while true means a result was delivered and later
    // frames are dropped.
    val isAnalyzing = AtomicBoolean(false)
    // Remembered so rebinding reuses the same use case; KEEP_ONLY_LATEST drops frames that arrive
    // while one is still open instead of queueing them.
    val imageAnalysis = remember {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    // Only QR codes are requested, so other barcode formats are never reported.
    val barcodeScanner = remember {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        BarcodeScanning.getClient(options)
    }
    val context = LocalContext.current
    // Cleanup runs only when ScannerView leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            imageAnalysis.clearAnalyzer()
            // Unbinding waits for the provider future and runs on the main thread; runCatching
            // keeps a failed lookup from throwing during disposal.
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener({
                runCatching { providerFuture.get().unbindAll() }
            }, ContextCompat.getMainExecutor(context))
            // The scanner is closed immediately, while the unbind above may run later.
            barcodeScanner.close()
        }
    }
    // Lens value the camera was last set up for. Example: stored 1, caller passes 0, update sees 0
    // != 1, stores 0 and runs setup again.
    var cameraSelector by remember {
        mutableIntStateOf(lensFacing)
    }

    // factory runs once per view and does the first setup; update runs on recomposition and sets
    // up again only after a lens change.
    AndroidView(
        factory = { ctx ->
            val previewView = PreviewView(ctx).apply {
                // FILL_CENTER crops the preview to fill the view while keeping its aspect ratio.
                scaleType = PreviewView.ScaleType.FILL_CENTER
            }

            setupCamera(
                context = ctx,
                previewView = previewView,
                imageAnalysis = imageAnalysis,
                isAnalyzing = isAnalyzing,
                barcodeScanner = barcodeScanner,
                onQrCodeScanned = onQrCodeScanned,
                getCameraControl = getCameraControl
            )
            previewView
        },
        modifier = modifier.fillMaxSize(),
        update = { previewView ->
            // Lens değiştiğinde kamerayı yeniden kur
            if (lensFacing != cameraSelector) {
                cameraSelector = lensFacing
                // Clearing the analyzer and the flag first keeps a result from the earlier binding
                // from blocking scanning on the new one.
                imageAnalysis.clearAnalyzer()
                isAnalyzing.set(false)
                setupCamera(
                    context = previewView.context,
                    previewView = previewView,
                    imageAnalysis = imageAnalysis,
                    isAnalyzing = isAnalyzing,
                    barcodeScanner = barcodeScanner,
                    onQrCodeScanned = onQrCodeScanned,
                    getCameraControl = getCameraControl
                )
            }
        }
    )
}

private fun openAppSettings(context: Context) {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
        // The package URI names this app, so settings opens this app's own details page.
        it.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(it)
    }
}

/**
 * Returns at once; all binding happens later in the provider future's listener on the main
 * executor.
 */
private fun setupCamera(
    context: Context,
    previewView: PreviewView,
    imageAnalysis: ImageAnalysis,
    isAnalyzing: AtomicBoolean,
    barcodeScanner: BarcodeScanner,
    onQrCodeScanned: (String) -> Unit,
    getCameraControl: (CameraControl) -> Unit
) {
    val executor = ContextCompat.getMainExecutor(context)

    ProcessCameraProvider.getInstance(context).apply {
        addListener({
            try {
                val cameraProvider = get()
                // Unbinding first means that a repeated setup replaces the earlier preview and
                // analysis binding instead of adding to it.
                cameraProvider.unbindAll()

                val preview = androidx.camera.core.Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }

                // Ties camera start and stop to the context's lifecycle; the context must be a
                // LifecycleOwner, or the cast throws and the catch below handles it.
                val camera = cameraProvider.bindToLifecycle(
                    context as LifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                )

                // Kamera kontrolcüsünü dışarı aktar
                getCameraControl(camera.cameraControl)
                startAnalyzing(context, imageAnalysis, isAnalyzing, barcodeScanner, onQrCodeScanned)
            } catch (e: Exception) {
                // Any failure is only printed; then no CameraControl is passed out and analysis
                // does not start.
                e.printStackTrace()
            }
        }, executor)
    }
}

@OptIn(ExperimentalGetImage::class)
private fun startAnalyzing(
    context: Context,
    imageAnalysis: ImageAnalysis,
    isAnalyzing: AtomicBoolean,
    barcodeScanner: BarcodeScanner,
    onQrCodeScanned: (String) -> Unit
) {
    // Resets the delivered flag and drops any earlier analyzer, so each binding starts scanning
    // fresh with one analyzer.
    isAnalyzing.set(false)
    imageAnalysis.clearAnalyzer()
    // Runs per frame on the main thread.
    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
        if (isAnalyzing.get()) {
            // Every ImageProxy must be closed or ImageAnalysis stops delivering frames; frames
            // after a result are closed without decoding.
            imageProxy.close()
        } else {
            val mediaImage = imageProxy.image
            if (mediaImage != null) {
                // The rotation lets ML Kit read the image upright whatever the sensor orientation.
                val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

                barcodeScanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        onBarcodesDetected(isAnalyzing, imageAnalysis, onQrCodeScanned, barcodes)
                    }
                    .addOnCompleteListener {
                        // Closing on completion, after success or failure, holds the frame until
                        // decoding ends, so with KEEP_ONLY_LATEST at most one frame is in flight.
                        imageProxy.close()
                    }
            } else {
                // A proxy with no backing media image cannot be decoded and is just released.
                imageProxy.close()
            }
        }
    }
}

private fun onBarcodesDetected(
    isAnalyzing: AtomicBoolean,
    imageAnalysis: ImageAnalysis,
    onQrCodeScanned: (String) -> Unit,
    barcodes: List<Barcode>
) {
    // First non-null rawValue. Example: raw values [null, "abc", "def"] give "abc"; an empty list
    // or all nulls give null and nothing happens.
    val qrCodeFound = barcodes.firstNotNullOfOrNull { barcode -> barcode.rawValue }
    if (qrCodeFound != null) {
        // Only the first caller moves the flag from false to true; a decode finishing later sees
        // true and delivers nothing.
        if (isAnalyzing.compareAndSet(false, true)) {
            // The analyzer is removed before the callback, and scanning resumes only when
            // startAnalyzing runs again.
            imageAnalysis.clearAnalyzer()
            onQrCodeScanned(qrCodeFound)
        }
    }
}
