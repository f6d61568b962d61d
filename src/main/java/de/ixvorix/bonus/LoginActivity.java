/*
 * Signs a user in with email and password and passes the returned token to the content screen.
 * onLogin swaps the login button for a progress bar, clears old field errors and posts the
 * credentials as a GsonRequest on the shared HttpService queue. The request reports back through
 * one of three static forwarders, which call loginSuccess, loginError or loginValidation on this
 * activity. Each outcome shows the button again and hides the progress bar. A success also stores
 * the token under "valueToken" before login opens the content screen and finishes this activity.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Token;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;
import de.ixvorix.bonus.ui.ContentActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {

    private EditText usernameEditText;
    private EditText passwordEditText;
    private ProgressBar loadingProgressBar;
    private TextInputLayout passwordTIL;
    private Button loginBtn;

    /**
     * Clears errors left from an earlier attempt so they do not stay next to fields the server now
     * accepts. The password error goes on the TextInputLayout, not its inner EditText, because
     * loginValidation sets it there.
     */
    private void clearErrors() {
        usernameEditText.setError(null);
        passwordTIL.setError(null);
    }

    /**
     * The token is saved before navigating, so MainActivity.checkExistingLogin finds it under the
     * same key on a later start and opens the app directly when a company id is also stored.
     */
    private void loginSuccess(Token token) {
        SharedPref.write(getApplicationContext(), "valueToken", token.getToken());
        login(token.getToken());
        loginBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void loginError(VolleyError error) {
        loginBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        HttpService.getInstance(this).handleError(error);
    }

    /**
     * Server field keys "email" and "password" map to the two inputs. Only the first message for
     * each field is shown, and errors under any other key are not displayed.
     */
    private void loginValidation(ValidationError validation) {
        loginBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        if (validation.hasError("email")) {
            usernameEditText.setError(validation.getFirstError("email"));
        }
        if (validation.hasError("password")) {
            passwordTIL.setError(validation.getFirstError("password"));
        }
    }

    /**
     * Deleting "valueCompanyId" and "dev" means MainActivity.checkExistingLogin finds no stored
     * company, so the company-id form stays open instead of redirecting. This activity is not
     * finished, so it stays on the back stack.
     */
    public void changeCompanyId(View view) {
        SharedPref.delete(getApplicationContext(), "valueCompanyId");
        SharedPref.delete(getApplicationContext(), "dev");
        Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
        LoginActivity.this.startActivity(myIntent);
    }

    /**
     * The token and the "notifications/enable" start destination go to the content screen. The
     * task flags together with finish() take this login screen off the back stack.
     */
    public void login(String token) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("startDestination", "notifications/enable");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        usernameEditText = findViewById(R.id.login_txt_email);
        passwordTIL = findViewById(R.id.login_til_password);
        passwordEditText = passwordTIL.getEditText();
        loadingProgressBar = findViewById(R.id.loading_login);
        loginBtn = findViewById(R.id.btn_login);
    }

    /**
     * The button is hidden first, so it cannot be tapped again until one of the three callbacks
     * shows it.
     */
    public void onLogin(View view) {
        loginBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        clearErrors();

        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        Map<String, String> params = new HashMap<>();
        params.put("email", username);
        params.put("password", password);
        // The device name is a fixed string. No headers are passed (null) because the user has no
        // token yet.
        params.put("device_name", "android_whatever");


        String url = HttpService.baseUrl + "/api/app/login";

        // Each lambda hands this activity to a static forwarder, which then calls the matching
        // instance handler.
        GsonRequest<Token> strReq = new GsonRequest<>(url, params, Token.class, null,
                (Token response) -> onLoginSuccess(this, response),
                (VolleyError error) -> onLoginError(this, error),
                (ValidationError validation) -> onLoginValidation(this, validation)
        );

        HttpService.getInstance(this).addToRequestQueue(strReq);
    }

    private static void onLoginSuccess(LoginActivity activity, Token response) {
        activity.loginSuccess(response);
    }

    private static void onLoginError(LoginActivity activity, VolleyError error) {
        activity.loginError(error);
    }

    private static void onLoginValidation(LoginActivity activity, ValidationError validation) {
        activity.loginValidation(validation);
    }

    public void onNotRegistered(View view) {
        Intent myIntent = new Intent(LoginActivity.this, RegistrationActivity.class);
        LoginActivity.this.startActivity(myIntent);
    }

    public void onPasswordForgot(View view) {
        Intent myIntent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        LoginActivity.this.startActivity(myIntent);
    }
}
