/*
 * Screen that takes an email address and posts it to the resend endpoint so that a new
 * registration code can be sent. Pressing the button hides it, shows a spinner and queues one
 * request through the shared HTTP service. One of three callbacks then restores the controls. On
 * success a notice that cannot be cancelled opens, and its OK leads to registration. A transport
 * error shows a toast, and a validation reply marks the email field.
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

public class ResendCodeActivity extends AppCompatActivity {

    private EditText emailEditText;
    private ProgressBar loadingProgressBar;
    private Button resendBtn;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_resend_code);
        // The three views are looked up once here and kept in fields that every later method
        // reads, so they must exist in the layout set just above.
        emailEditText = findViewById(R.id.resend_txt_email);
        loadingProgressBar = findViewById(R.id.loading_resend);
        resendBtn = findViewById(R.id.btn_resend);
    }

    /**
     * The View argument fits the signature of a layout click handler and is never read. The method
     * starts the registration screen but does not call finish().
     */
    public void backToRegister(View view) {
        Intent startIntent = new Intent(this, RegistrationActivity.class);
        startActivity(startIntent);
    }

    /**
     * Same navigation as backToRegister, but private and without a View parameter, so the dialog's
     * OK listener can call it.
     */
    private void openRegistration() {
        Intent startIntent = new Intent(this, RegistrationActivity.class);
        startActivity(startIntent);
    }

    public void resendCode(View view) {

        // Hiding the button before sending stops a second request while one is pending. The
        // success, error and validation callbacks show it again.
        resendBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // The text is sent exactly as typed, with no trimming or local check, so an empty field
        // still produces a request.
        String email = emailEditText.getText().toString();
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);

        // The endpoint path is appended to the shared base URL held by HttpService.
        String url = HttpService.baseUrl + "/api/app/resend";
        GsonRequest<Empty> request = new GsonRequest<>(
                url,
                params,
                Empty.class,
                null,
                this::showResendSuccess,
                this::showResendError,
                this::showValidationResult);

        // Queuing returns at once, and the outcome arrives later on one of the three callbacks
        // passed above.
        HttpService.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The Empty body carries nothing to read, so the dialog is the only feedback on success.
     */
    private void showResendSuccess(Empty empty) {
        showSend();
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * getLocalizedMessage() can return null, and the string concatenation then shows the word null
     * after the prefix.
     */
    private void showResendError(VolleyError error) {
        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        Toast toast = Toast.makeText(
                this,
                "Unerwarteter Fehler: " + error.getLocalizedMessage(),
                Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The button comes back whatever the validation says, but only errors under the email key
     * reach the screen; errors under other keys are dropped.
     */
    private void showValidationResult(ValidationError validation) {

        resendBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);

        if (validation.hasError("email")) {
            // Only the first message for email is shown on the field, even when the reply holds
            // several.
            emailEditText.setError(validation.getFirstError("email"));
        }
    }

    public void showSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Falls Ihre E-Mail-Adresse im System hinterlegt ist, haben wir Ihnen eine E-Mail mit neuem Registrierungscode geschickt. Sollten Sie keine E-Mail erhalten haben, warten Sie bitte 5 Minuten oder pr\u00fcfen Sie Ihren Spam-Ordner. Sollten Sie keine E-Mail erhalten haben, schreiben Sie uns gerne eine E-Mail an support@mail-service.example");
        builder.setTitle("Registrierungscode zusenden");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                openRegistration();
            }
        });

        Dialog dialog = builder.create();
        // With cancelling off, back presses and outside taps leave the dialog open, so OK is the
        // only way out and it always moves on to registration.
        dialog.setCancelable(false);
        dialog.show();
    }
}
