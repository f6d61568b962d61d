/*
 * Lets a user have their company identifier emailed to them. resendCode swaps the button for a
 * progress bar and queues a request carrying the typed email address. Each of the request's three
 * callbacks goes through a static on* method to a private show* method, and each of those shows
 * the button again. On success a dialog that can't be cancelled explains what to expect, and its
 * OK button leads to MainActivity; a validation error marks the email field, and any other failure
 * shows a toast. The views are looked up in onCreate, so every other method relies on onCreate
 * having run first.
 */
package de.ixvorix.bonus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Empty;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * GUI für die Unternehmenskennung
 */
public class ForgotCompanyIdActivity extends AppCompatActivity {
    /**
     * Bound in onCreate from the activity_forgot_companyid layout; null until then.
     */
    private EditText emailEditText;
    private ProgressBar loadingProgressBar;
    private Button resendBtn;

    /**
     * Static entry points that the request lambdas call with the activity captured when the
     * request was built; each only forwards to the matching private handler.
     */
    public static void onResendSuccess(ForgotCompanyIdActivity activity, Empty result) {
        activity.showResendSuccess(result);
    }

    public static void onResendError(ForgotCompanyIdActivity activity, VolleyError error) {
        activity.showResendError(error);
    }

    public static void onResendValidationError(ForgotCompanyIdActivity activity, ValidationError errors) {
        activity.showResendValidationError(errors);
    }

    private void showResendSuccess(Empty result) {
        showSend();
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * The toast shows the error's localized message after a generic prefix; if that message is
     * null, string concatenation prints "null".
     */
    private void showResendError(VolleyError error) {
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Unerwarteter Fehler: " + error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showResendValidationError(ValidationError errors) {
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        // Only an error under the key "email" is shown, and only its first message; errors under
        // any other key leave the form as it is apart from the restored button.
        if (errors.hasError("email")) {
            emailEditText.setError(errors.getFirstError("email"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_companyid);

        emailEditText = findViewById(R.id.resend_txt_email);
        loadingProgressBar = findViewById(R.id.loading_resend);
        resendBtn = findViewById(R.id.btn_resend);
    }

    /**
     * The View argument is never read, which is why the dialog can pass null.
     */
    public void openLogin(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void resendCode(View view) {
        // Hiding the button while the request runs stops a second tap from queuing a duplicate;
        // all three callback paths make it visible again.
        resendBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        String email = emailEditText.getText().toString();

        final Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // No headers are passed (null), so this call is sent without a bearer token; the email
        // address in the map is the only data sent.
        String url = HttpService.baseUrl + "/api/app/forgot-companyid";
        GsonRequest<Empty> jsonRequest = new GsonRequest<>(
                url,
                params,
                Empty.class,
                null,
                (Empty result) -> {
                    ForgotCompanyIdActivity.onResendSuccess(ForgotCompanyIdActivity.this, result);
                },
                (VolleyError error) -> {
                    ForgotCompanyIdActivity.onResendError(ForgotCompanyIdActivity.this, error);
                },
                (ValidationError errors) -> {
                    ForgotCompanyIdActivity.onResendValidationError(ForgotCompanyIdActivity.this, errors);
                }
        );
        // Queuing returns at once; the UI changes later, when one of the three callbacks runs.
        HttpService.getInstance(this)
                .addToRequestQueue(jsonRequest);
    }

    public void showSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Falls deine E-Mail-Adresse im System hinterlegt ist, werden wir dir eine E-Mail mit der Firmenkennung schicken. Bitte warte 5 Minuten bis du deine E-Mails prüfst, da dies einen Moment dauern kann. Prüfe auch den Spam-Ordner. Solltest du keine E-Mail erhalten haben ist deine E-Mail noch nicht im System registriert. Wende dich dann bitte an den für Bonus. zuständigen Mitarbeitenden in deinem Unternehmen oder deiner Einrichtung.");
        builder.setTitle("Firmenkennung zugesendet");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                openLogin(null);
            }
        });

        Dialog dialog = builder.create();
        // With cancelling turned off, neither Back nor a tap outside closes the dialog, so OK,
        // which always opens MainActivity, is the only way on.
        dialog.setCancelable(false);
        dialog.show();
    }
}
