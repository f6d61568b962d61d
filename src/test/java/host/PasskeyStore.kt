/*
 * Acts as the platform's credential manager service for tests: `install` registers a store, and
 * the app's Credential Manager calls then reach `executeCreateCredential` and
 * `executeGetCredential`. A create call makes a P-256 key pair and a random credential id, and
 * appends a `Passkey` to `passkeys`. It answers with registration JSON carrying a "none"
 * attestation. A get call searches that same list, so a site must have been created for before it
 * can be signed in to. The private helpers build and hash the client data, and base64url-encode
 * every binary value.
 */
package host

import android.content.ComponentName
import android.content.Context
import android.credentials.ClearCredentialStateRequest
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.Credential
import android.credentials.CredentialProviderInfo
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.IClearCredentialStateCallback
import android.credentials.ICreateCredentialCallback
import android.credentials.ICredentialManager
import android.credentials.IGetCandidateCredentialsCallback
import android.credentials.IGetCredentialCallback
import android.credentials.IPrepareGetCredentialCallback
import android.credentials.ISetEnabledProvidersCallback
import android.credentials.RegisterCredentialDescriptionRequest
import android.credentials.UnregisterCredentialDescriptionRequest
import android.os.Bundle
import android.os.ICancellationSignal
import android.os.IBinder
import androidx.credentials.PublicKeyCredential
import com.webauthn4j.converter.AttestationObjectConverter
import com.webauthn4j.converter.AuthenticatorDataConverter
import com.webauthn4j.converter.util.ObjectConverter
import com.webauthn4j.data.attestation.AttestationObject
import com.webauthn4j.data.attestation.authenticator.AAGUID
import com.webauthn4j.data.attestation.authenticator.AttestedCredentialData
import com.webauthn4j.data.attestation.authenticator.AuthenticatorData
import com.webauthn4j.data.attestation.authenticator.EC2COSEKey
import com.webauthn4j.data.attestation.statement.COSEAlgorithmIdentifier
import com.webauthn4j.data.attestation.statement.NoneAttestationStatement
import com.webauthn4j.data.extension.authenticator.AuthenticationExtensionAuthenticatorOutput
import com.webauthn4j.data.extension.authenticator.RegistrationExtensionAuthenticatorOutput
import org.json.JSONObject
import org.robolectric.shadows.ShadowServiceManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64

/**
 * The phone's credential provider, the host's part (a device's passkey store is not rebuilt):
 * Robolectric's credential service hands it the requests of the app's Credential Manager. It keeps
 * a key pair per passkey it creates, answers a create request with the new credential and its
 * public key, a get request with the passkey's signature over the server's challenge, and "no
 * credential" when it holds none for that site. An offer to save a password is taken, and none is
 * offered back.
 */
class PasskeyStore(private val packageName: String) : ICredentialManager.Stub() {
    /**
     * Each entry holds what a later assertion needs: the rpId it is matched on, the raw id that is
     * encoded for allowCredentials matching, the request's user id string (kept as given, not
     * decoded) and the private key that signs.
     */
    class Passkey(val rpId: String, val credentialId: ByteArray, val userHandle: String?, val keys: KeyPair)

    /**
     * Entries are only appended, by create, and are never removed, not even by
     * `clearCredentialState`; get searches from the end, so the newest match wins.
     */
    val passkeys = mutableListOf<Passkey>()
    /**
     * Shared by the attestation-object and authenticator-data converters, which both encode
     * through it.
     */
    private val converter = ObjectConverter()

    /** The calling app as the client data names it on Android. */
    private val origin = "android:apk-key-hash:" + encode(sha256(packageName.toByteArray()))

    /**
     * Only a public-key request creates anything; other types get an empty response, and the store
     * is unchanged.
     */
    override fun executeCreateCredential(request: CreateCredentialRequest, callback: ICreateCredentialCallback, callingPackage: String): ICancellationSignal? {
        if (request.type != PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL) {
            callback.onResponse(CreateCredentialResponse(Bundle()))
            return null
        }
        /**
         * The request JSON must be present under the androidx key: a missing key fails on `!!`,
         * and malformed JSON makes `JSONObject` throw, in both cases before anything is stored.
         */
        val options = JSONObject(request.credentialData.getString(REQUEST_JSON)!!)
        val rpId = options.getJSONObject("rp").getString("id")
        /**
         * secp256r1 matches the ES256 algorithm named for the COSE key below.
         */
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        /**
         * Sixteen random bytes make the credential id, which base64url without padding encodes as
         * 22 characters.
         */
        val passkey = Passkey(rpId, ByteArray(16).also(SecureRandom()::nextBytes), options.getJSONObject("user").optString("id"), keys)
        /**
         * Puts the credential id together with the public key, as a COSE EC2 key under ES256.
         */
        val credential = AttestedCredentialData(AAGUID.ZERO, passkey.credentialId, EC2COSEKey.create(keys.public as ECPublicKey, COSEAlgorithmIdentifier.ES256))
        // user present, user verified, attested credential data
        val authenticatorData = AuthenticatorData<RegistrationExtensionAuthenticatorOutput>(sha256(rpId.toByteArray()), 0x45, 0, credential)
        /**
         * A "none" attestation statement carries no signature, so the new key itself signs nothing
         * at registration; the signature counter stays 0.
         */
        val attestation = AttestationObjectConverter(converter).convertToBytes(AttestationObject(authenticatorData, NoneAttestationStatement()))
        /**
         * Stored only once the attestation has been built, so a failure above leaves `passkeys`
         * unchanged.
         */
        passkeys += passkey
        /**
         * Both `id` and `rawId` are the base64url id, the same form that `allowCredentials`
         * entries are compared against in get.
         */
        val response = JSONObject().put("id", encode(passkey.credentialId)).put("rawId", encode(passkey.credentialId)).put("type", "public-key")
            .put("response", JSONObject().put("clientDataJSON", encode(clientData("webauthn.create", options.getString("challenge"))))
                .put("attestationObject", encode(attestation)))
        callback.onResponse(CreateCredentialResponse(Bundle().apply { putString(REGISTRATION_JSON, response.toString()) }))
        return null
    }

    override fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String): ICancellationSignal? {
        // Only the first public-key option is read; password or other options in the same request
        // are ignored.
        val options = request.credentialOptions.firstOrNull { it.type == PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL }
            ?.let { JSONObject(it.credentialRetrievalData.getString(REQUEST_JSON)!!) }
        val rpId = options?.optString("rpId")
        // An absent or empty `allowCredentials` list lets any passkey for the rpId match.
        val allowed = options?.optJSONArray("allowCredentials")?.let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("id") } }.orEmpty()
        // If two creates were made for the same rpId with no allow list, the second passkey is
        // chosen.
        val passkey = passkeys.lastOrNull { it.rpId == rpId && (allowed.isEmpty() || encode(it.credentialId) in allowed) }
        // Both "no public-key option" and "no matching passkey" give `TYPE_NO_CREDENTIAL`; in the
        // first case the message shows `null` for the rpId.
        if (options == null || passkey == null) {
            callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No passkey for $rpId")
            return null
        }
        // The challenge is copied through as the request's string, unchanged.
        val clientData = clientData("webauthn.get", options.getString("challenge"))
        // user present, user verified
        val authenticatorData = AuthenticatorDataConverter(converter)
            .convert(AuthenticatorData<AuthenticationExtensionAuthenticatorOutput>(sha256(passkey.rpId.toByteArray()), 0x05, 0))
        // As a WebAuthn assertion requires, this signs the authenticator data followed by the
        // SHA-256 of the client data. That is 37 bytes (32-byte rpId hash, 1 flag byte, 4 counter
        // bytes) plus 32, so 69 bytes in all.
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(passkey.keys.private)
            update(authenticatorData + sha256(clientData))
            sign()
        }
        // The `clientDataJSON` sent is the very byte array that was hashed above, so the server's
        // hash of it matches the signed one.
        val response = JSONObject().put("id", encode(passkey.credentialId)).put("rawId", encode(passkey.credentialId)).put("type", "public-key")
            .put("response", JSONObject().put("clientDataJSON", encode(clientData)).put("authenticatorData", encode(authenticatorData))
                .put("signature", encode(signature)).put("userHandle", passkey.userHandle))
        val data = Bundle().apply { putString(PublicKeyCredential.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON, response.toString()) }
        callback.onResponse(GetCredentialResponse(Credential(PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL, data)))
        return null
    }

    /**
     * Each call serialises a new JSON object, so a caller must hash and send the same returned
     * bytes rather than calling this twice.
     */
    private fun clientData(type: String, challenge: String): ByteArray =
        JSONObject().put("type", type).put("challenge", challenge).put("origin", origin).put("androidPackageName", packageName).toString().toByteArray()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    /**
     * Unpadded base64url is WebAuthn's JSON encoding for binary values; for example, a 32-byte
     * hash becomes 43 characters.
     */
    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    // What a credential provider's settings and the platform's other calls need: nothing here.
    override fun executePrepareGetCredential(request: GetCredentialRequest, prepare: IPrepareGetCredentialCallback, callback: IGetCredentialCallback, callingPackage: String): ICancellationSignal? = null
    override fun getCandidateCredentials(request: GetCredentialRequest, callback: IGetCandidateCredentialsCallback, token: IBinder, callingPackage: String): ICancellationSignal? = null
    /**
     * Reports success without touching `passkeys`.
     */
    override fun clearCredentialState(request: ClearCredentialStateRequest, callback: IClearCredentialStateCallback, callingPackage: String): ICancellationSignal? = null.also { callback.onSuccess() }
    override fun setEnabledProviders(primary: List<String>, providers: List<String>, userId: Int, callback: ISetEnabledProvidersCallback) = Unit
    override fun registerCredentialDescription(request: RegisterCredentialDescriptionRequest, callingPackage: String) = Unit
    override fun unregisterCredentialDescription(request: UnregisterCredentialDescriptionRequest, callingPackage: String) = Unit
    /**
     * The service and any provider are reported as enabled, while the provider lists are empty.
     */
    override fun isEnabledCredentialProviderService(component: ComponentName, callingPackage: String) = true
    override fun getCredentialProviderServices(userId: Int, filter: Int): List<CredentialProviderInfo> = emptyList()
    override fun getCredentialProviderServicesForTesting(filter: Int): List<CredentialProviderInfo> = emptyList()
    override fun isServiceEnabled() = true

    companion object {
        /**
         * These androidx bundle keys carry the request JSON in and the registration response JSON
         * out.
         */
        private const val REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"
        private const val REGISTRATION_JSON = "androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"

        /** A new, empty store behind the platform's credential service, as a phone's own. */
        fun install(context: Context): PasskeyStore =
            PasskeyStore(context.packageName).also { ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, it) }
    }
}
