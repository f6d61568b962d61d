/*
 * Collects an email address for a newly registered user whose account has none, then shows the
 * registration confirmation. onCreate takes the token from the launching intent. onSave hides the
 * save button, clears earlier errors and sends the typed address with that token as a bearer
 * header. Static helpers forward the request's outcome to saveSuccess, saveError or
 * saveValidation, and each of these shows the button again. A success opens RegisteredActivity
 * with the token and the email the server returned.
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

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Email;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;

import java.util.HashMap;
import java.util.Map;

public class MailCollectionActivity extends AppCompatActivity {

    private EditText mailEditText;
    private ProgressBar loadingProgressBar;
    private Button saveBtn;

    /**
     * Read from the "token" extra that RegistrationActivity.mailMissing sets. It stays null when
     * the extra is absent.
     */
    private String token;

    private void clearErrors() {
        mailEditText.setError(null);
    }

    public void registered(String token, String mail) {
        Intent myIntent = new Intent(MailCollectionActivity.this, RegisteredActivity.class);
        myIntent.putExtra("token", token);
        myIntent.putExtra("email", mail);
        MailCollectionActivity.this.startActivity(myIntent);

    }

    /**
     * Uses the address from the server response, not the typed text, so RegisteredActivity shows
     * what the server stored. This activity is not finished and stays on the back stack.
     */
    private void saveSuccess(Email email) {
        registered(token, email.getEmail());
        saveBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void saveError(VolleyError error) {
        saveBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        HttpService.getInstance(this).handleError(error);
    }

    /**
     * Only an error under the "email" key is shown, and only its first message.
     */
    private void saveValidation(ValidationError validation) {
        saveBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        if (validation.hasError("email")) {
            mailEditText.setError(validation.getFirstError("email"));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_collection);
        mailEditText = findViewById(R.id.mail_txt);
        loadingProgressBar = findViewById(R.id.loading_register);
        saveBtn = findViewById(R.id.btn_save);
        if (getIntent().hasExtra("token")) {
            token = getIntent().getStringExtra("token");
        }
    }

    public void onSave(View view) {

        saveBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        clearErrors();

        String mail = mailEditText.getText().toString();

        // Unlike login and registration, this endpoint needs the token as an Authorization header,
        // so a header map is passed instead of null.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + token);

        Map<String, String> params = new HashMap<>();
        params.put("email", mail);

        String url = HttpService.baseUrl + "/api/v1/employees/currentUser/registerEmail";

        GsonRequest<Email> strReq = new GsonRequest<>(url, params, Email.class, headers,
                (Email response) -> onSaveSuccess(this, response),
                (VolleyError error) -> onSaveError(this, error),
                (ValidationError validation) -> onSaveValidation(this, validation)
        );

        HttpService.getInstance(this).addToRequestQueue(strReq);

    }

    private static void onSaveSuccess(MailCollectionActivity activity, Email response) {
        activity.saveSuccess(response);
    }

    private static void onSaveError(MailCollectionActivity activity, VolleyError error) {
        activity.saveError(error);
    }

    private static void onSaveValidation(MailCollectionActivity activity, ValidationError validation) {
        activity.saveValidation(validation);
    }


}
