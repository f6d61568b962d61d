/*
 * Registers an account with a registration code, a password and two consent check boxes. onCreate
 * binds the views and fills both consent labels with HTML links that respond to taps. onRegister
 * hides the button, clears errors and posts the four values plus a fixed device name. Static
 * helpers forward the outcome to registerSuccess, registerError or registerValidation, and each
 * shows the button again. A success stores the token, then opens RegisteredActivity when the
 * server reports a valid email, or MailCollectionActivity to collect one otherwise.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Token;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;

import java.util.HashMap;
import java.util.Map;

public class RegistrationActivity extends AppCompatActivity {

    private EditText registractionCodeEditText;
    private ProgressBar loadingProgressBar;
    private EditText passwordEditText;
    private TextInputLayout passwordTIL;
    private Button registerBtn;
    /**
     * These check boxes' checked states are sent as "cagb" and "cds", and server errors under
     * those keys are shown on them.
     */
    private CheckBox nutzungCB;
    private CheckBox datenschutzCB;
    private TextView nutzungTV;
    private TextView datenschutzTV;

    /**
     * The check boxes are cleared too, because registerValidation can set messages on them as well
     * as on the text inputs.
     */
    private void clearErrors() {
        registractionCodeEditText.setError(null);
        passwordTIL.setError(null);
        nutzungCB.setError(null);
        datenschutzCB.setError(null);
    }

    private void registerError(VolleyError error) {
        registerBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        HttpService.getInstance(this).handleError(error);
    }

    /**
     * Each server key maps to one view: "registrationcode" to the code field, "password" to the
     * password layout, and "cagb" and "cds" to the two check boxes. Only the first message for
     * each key is shown.
     */
    private void registerValidation(ValidationError validation) {
        registerBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        if (validation.hasError("registrationcode")) {
            registractionCodeEditText.setError(validation.getFirstError("registrationcode"));
        }
        if (validation.hasError("password")) {
            passwordTIL.setError(validation.getFirstError("password"));
        }
        if (validation.hasError("cagb")) {
            nutzungCB.setError(validation.getFirstError("cagb"));
        }
        if (validation.hasError("cds")) {
            datenschutzCB.setError(validation.getFirstError("cds"));
        }
    }

    /**
     * The token is saved before the branch, so either follow-up screen and a later app start can
     * find it. If isValid_email is true, RegisteredActivity gets the token and email; if false,
     * MailCollectionActivity gets the token only. Neither branch finishes this activity.
     */
    private void registerSuccess(Token token) {
        SharedPref.write(getApplicationContext(), "valueToken", token.getToken());
        if (token.isValid_email()) {
            registered(token.getToken(), token.getEmail());
        } else {
            mailMissing(token.getToken());
        }
        registerBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    public void registered(String token, String mail) {
        Intent myIntent = new Intent(RegistrationActivity.this, RegisteredActivity.class);
        myIntent.putExtra("token", token);
        myIntent.putExtra("email", mail);
        RegistrationActivity.this.startActivity(myIntent);

    }

    public void mailMissing(String token) {
        Intent myIntent = new Intent(RegistrationActivity.this, MailCollectionActivity.class);
        myIntent.putExtra("token", token);
        RegistrationActivity.this.startActivity(myIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        passwordTIL = findViewById(R.id.reg_til_password);
        passwordEditText = passwordTIL.getEditText();
        loadingProgressBar = findViewById(R.id.loading_register);
        registerBtn = findViewById(R.id.btn_registration);
        registractionCodeEditText = findViewById(R.id.reg_txt_registrationcode);
        nutzungCB = findViewById(R.id.reg_cb_nutzung);
        datenschutzCB = findViewById(R.id.reg_cb_datenschutz);
        nutzungTV = findViewById(R.id.reg_tv_nutzung);
        datenschutzTV = findViewById(R.id.reg_tv_datenschutz);

        // Html.fromHtml turns the anchor into a link span, and LinkMovementMethod makes it react
        // to taps. Without it the link text shows but does nothing.
        nutzungTV.setText(Html.fromHtml("Ich habe die <a href='https://rewards-info.example/agb' >Nutzungsvereinbarung und die Allgemeinen Geschäftsbedingungen</a> gelesen und akzeptiere diese."));
        nutzungTV.setMovementMethod(LinkMovementMethod.getInstance());
        datenschutzTV.setText(Html.fromHtml("Ich habe die <a href='https://rewards-info.example/datenschutz-plattform' >Datenschutzerklärung</a> gelesen und akzeptiere diese."));
        datenschutzTV.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Opens login without finishing, so back returns to this form.
     */
    public void onLogin(View view) {
        Intent myIntent = new Intent(RegistrationActivity.this, LoginActivity.class);
        RegistrationActivity.this.startActivity(myIntent);
    }

    public void onRegister(View view) {
        registerBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        clearErrors();

        String code = registractionCodeEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        // The map holds Object values, unlike the other screens, because the two consent flags go
        // in as Boolean values rather than strings.
        Map<String, Object> params = new HashMap<>();
        params.put("registrationcode", code);
        params.put("password", password);
        params.put("cagb", nutzungCB.isChecked());
        params.put("cds", datenschutzCB.isChecked());
        params.put("device_name", "android_whatever");


        String url = HttpService.baseUrl + "/api/app/register";

        // Headers are null because the user has no token before registering.
        GsonRequest<Token> strReq = new GsonRequest<>(url, params, Token.class, null,
                (Token response) -> onRegisterSuccess(this, response),
                (VolleyError error) -> onRegisterError(this, error),
                (ValidationError validation) -> onRegisterValidation(this, validation)
        );

        HttpService.getInstance(this).addToRequestQueue(strReq);

    }

    private static void onRegisterValidation(RegistrationActivity activity, ValidationError result) {
        activity.registerValidation(result);
    }

    private static void onRegisterError(RegistrationActivity activity, VolleyError response) {
        activity.registerError(response);
    }

    private static void onRegisterSuccess(RegistrationActivity activity, Token response) {
        activity.registerSuccess(response);
    }

    /**
     * Opens the resend-code screen and leaves this form on the back stack.
     */
    public void onResendCode(View view) {
        Intent myIntent = new Intent(RegistrationActivity.this, ResendCodeActivity.class);
        RegistrationActivity.this.startActivity(myIntent);
    }
}
