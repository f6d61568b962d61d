/*
 * Lets a user ask for a password-reset link by email. resendCode hides the button, shows a
 * progress bar and queues a request with the entered address. The response arrives through one of
 * three lambdas, each passing through a static on* method to a private show* handler that makes
 * the button visible again. Success opens a dialog that can't be cancelled and whose OK button
 * returns to LoginActivity; an "email" validation error is set on the input field, and other
 * failures appear as a toast. Because the views are bound only in onCreate, the other methods
 * assume it has already run.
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
 * GUI zur Rücksetzung des Passworts
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate from the activity_forgot_password layout; null before that.
     */
    private EditText emailEditText;
    private ProgressBar loadingProgressBar;
    private Button resendBtn;

    /**
     * The request lambdas call these static methods, passing the activity they captured, and each
     * hands over to the private handler of the same outcome.
     */
    public static void onResendSuccess(ForgotPasswordActivity activity, Empty result) {
        activity.showResendSuccess(result);
    }

    public static void onResendError(ForgotPasswordActivity activity, VolleyError error) {
        activity.showResendError(error);
    }

    public static void onResendValidationError(ForgotPasswordActivity activity, ValidationError errors) {
        activity.showResendValidationError(errors);
    }

    private void showResendSuccess(Empty result) {
        showSend();
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void showResendError(VolleyError error) {
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        // The error's localized message follows a fixed prefix; a null message is printed as
        // "null" by string concatenation.
        Toast.makeText(this, "Unerwarteter Fehler: " + error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showResendValidationError(ValidationError errors) {
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        // Only the first message under "email" is attached to the field; validation errors under
        // other keys show nothing beyond the restored button.
        if (errors.hasError("email")) {
            emailEditText.setError(errors.getFirstError("email"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        emailEditText = findViewById(R.id.resend_txt_email);
        loadingProgressBar = findViewById(R.id.loading_resend);
        resendBtn = findViewById(R.id.btn_resend);
    }

    /**
     * The View parameter is not used, so the dialog's OK handler can pass null.
     */
    public void openLogin(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void resendCode(View view) {
        // Swapping the button for the progress bar prevents a second request while one is pending;
        // every response path reverses the swap.
        resendBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        String email = emailEditText.getText().toString();

        final Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // The headers argument is null, so no bearer token goes with this request; the parameter
        // map holds only the email address.
        String url = HttpService.baseUrl + "/api/app/forgot-password";
        GsonRequest<Empty> jsonRequest = new GsonRequest<>(
                url,
                params,
                Empty.class,
                null,
                (Empty result) -> {
                    ForgotPasswordActivity.onResendSuccess(ForgotPasswordActivity.this, result);
                },
                (VolleyError error) -> {
                    ForgotPasswordActivity.onResendError(ForgotPasswordActivity.this, error);
                },
                (ValidationError errors) -> {
                    ForgotPasswordActivity.onResendValidationError(ForgotPasswordActivity.this, errors);
                }
        );
        // The request runs asynchronously, so this method returns straight away and the result is
        // handled in a callback.
        HttpService.getInstance(this)
                .addToRequestQueue(jsonRequest);
    }

    public void showSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Wir haben Ihnen eine E-Mail mit einem Link zum Zurücksetzen Ihres Passworts geschickt. Sollten Sie keine E-Mail erhalten haben, warten Sie bitte 5 Minuten oder prüfen Sie Ihren Spam-Ordner. Sollten Sie keine E-Mail erhalten haben, schreiben Sie uns gerne eine E-Mail an support@bonusapp.example.");
        builder.setTitle("Link zugesendet");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                openLogin(null);
            }
        });

        Dialog dialog = builder.create();
        // Back presses and outside taps can't close it, leaving OK, which opens LoginActivity, as
        // the only exit.
        dialog.setCancelable(false);
        dialog.show();
    }

}
