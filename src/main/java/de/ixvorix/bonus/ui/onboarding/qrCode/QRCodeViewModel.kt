/*
 * Holds torch state for the QR code scanner: setTorchIsOn writes a state flow, and a
 * viewModelScope coroutine forwards each new value to cameraControl. showTorch is computed once at
 * construction from whether the first back-facing camera reports a flash.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.CameraControl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QRCodeViewModel(private val context: Context) : ViewModel() {

    /**
     * Set by whoever binds the camera; while null, torch values are dropped, and a value emitted
     * earlier is not reapplied on assignment.
     */
    var cameraControl: CameraControl? = null

    private var legacyCamera: Camera? = null


    private val _torchIsOn = MutableStateFlow(false)
    val torchIsOn = _torchIsOn.asStateFlow()

    private val _showTorch = MutableStateFlow(false)
    val showTorch = _showTorch.asStateFlow()

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager


    private val backCameraId by lazy {
        cameraManager.cameraIdList.firstOrNull { cameraId ->
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            facing == CameraCharacteristics.LENS_FACING_BACK
        }
    }

    private fun observeTorchToggle() {
        viewModelScope.launch {
            _torchIsOn.collect { cameraControl?.enableTorch(it) }
        }
    }

    init {
        setup()
        observeTorchToggle()
    }

    private fun setup() {
        // False when no camera faces back or FLASH_INFO_AVAILABLE is null or false; only set here,
        // so it never changes afterwards.
        _showTorch.value = backCameraId?.let {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } == true
    }

    fun setTorchIsOn(newValue: Boolean) {
        _torchIsOn.value = newValue
    }
}
