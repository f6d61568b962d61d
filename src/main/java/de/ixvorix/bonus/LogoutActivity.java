/*
 * Logs the user out as soon as the screen is created. logout sends the stored bearer token, the
 * installation id and the OS name to the logout endpoint. It then deletes the local token and
 * opens LoginActivity at once, without waiting for the reply. Only a network or HTTP error is
 * handled visibly, through HttpService.handleError; success and validation results are ignored.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;

import dagger.hilt.android.AndroidEntryPoint;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Empty;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;

import java.util.HashMap;
import java.util.Map;

@AndroidEntryPoint
public class LogoutActivity extends Hilt_LogoutActivity {

    private void logoutError(VolleyError error) {
        HttpService.getInstance(this).handleError(error);
    }

    private static void logoutValidation(ValidationError validation) {
        //Nothing to do
    }

    private static void logoutSuccess(Empty response) {
        //Nothing to do
    }

    /**
     * Headers are built here because this request, unlike login or registration, must authenticate
     * with the token read from "valueToken".
     */
    private void logout() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + SharedPref.read(getApplicationContext(), "valueToken"));

        Map<String, String> params = new HashMap<>();
        params.put("installation_id", SharedPref.getUniqueInstallationId(getApplicationContext()));
        params.put("os", "android");


        String url = HttpService.baseUrl + "/api/app/logout";

        GsonRequest<Empty> strReq = new GsonRequest<>(url, params, Empty.class, headers,
                LogoutActivity::onLogoutSuccess,
                (VolleyError error) -> onLogoutError(this, error),
                LogoutActivity::onLogoutValidation
        );

        // The request is queued before the token is deleted. The Authorization string already
        // holds the token, so deleting it afterwards does not change the request. The local
        // sign-out and the move to LoginActivity happen whatever the server answers.
        HttpService.getInstance(this).addToRequestQueue(strReq);
        SharedPref.delete(getApplicationContext(), "valueToken");
        Intent myIntent = new Intent(LogoutActivity.this, LoginActivity.class);
        LogoutActivity.this.startActivity(myIntent);
    }

    private static void onLogoutSuccess(Empty response) {
        logoutSuccess(response);
    }

    private static void onLogoutError(LogoutActivity activity, VolleyError response) {
        activity.logoutError(response);
    }

    private static void onLogoutValidation(ValidationError validation) {
        logoutValidation(validation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        logout();
    }
}
