package de.ixvorix.bonus.ui.menu.passkeys

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hands the view model's credential requests to the device's Credential Manager, with the activity
 * for its system sheet, and each result or failure to the callback that its name gives. A screen
 * that starts a sign-in or a new passkey shows this while the requests may come. The device's sheet
 * outlives the screen that asked for it (the login screen is composed anew once the auth route
 * arrives), so its answer is awaited in the activity's scope.
 */
@Composable
fun CredentialRequests(model: AuthManagerViewModel) {
    val activity = LocalActivity.current as? ComponentActivity ?: return
    LaunchedEffect(model) {
        val credentialManager = CredentialManager.create(activity)
        val device = activity.lifecycleScope
        launch {
            model.getCredentialRequests.collect { request ->
                device.launch {
                    try {
                        when (val credential = credentialManager.getCredential(activity, request).credential) {
                            is PublicKeyCredential -> {
                                val json = JSONObject(credential.authenticationResponseJson)
                                val response = json.getJSONObject("response")
                                model.onSuccessGetPasskeyFromDevice(
                                    json.getString("id"),
                                    response.getString("authenticatorData"),
                                    response.getString("clientDataJSON"),
                                    response.getString("signature"),
                                    response.optString("userHandle"),
                                )
                            }
                            is PasswordCredential -> model.onSuccessGetPasswordFromDevice(credential.id, credential.password)
                            else -> model.onErrorGetPasskeyFromDevice()
                        }
                    } catch (e: GetCredentialException) {
                        model.onErrorGetPasskeyFromDevice()
                    }
                }
            }
        }
        launch {
            model.createCredentialRequests.collect { request ->
                device.launch {
                    try {
                        val credential = credentialManager.createCredential(activity, request) as CreatePublicKeyCredentialResponse
                        val json = JSONObject(credential.registrationResponseJson)
                        val response = json.getJSONObject("response")
                        model.onSuccessCreatePasskeyOnDevice(json.getString("id"), response.getString("attestationObject"), response.getString("clientDataJSON"))
                    } catch (e: CreateCredentialException) {
                        model.onErrorCreatePasskeyOnDevice()
                    }
                }
            }
        }
        launch {
            // Saving the password is the device's offer to the user; its answer asks nothing of the app.
            model.createPasswordRequest.collect { request ->
                device.launch {
                    try {
                        credentialManager.createCredential(activity, request)
                    } catch (e: CreateCredentialException) {
                        // declined or unavailable: the login goes on as it is
                    }
                }
            }
        }
    }
}
