/*
 * Entry screen that chooses the backend and the company before login or registration. On create,
 * checkExistingLogin restores a saved dev choice and company id. If a company is stored, it goes
 * straight to the content screen when a token is also stored, or to login otherwise. Without a
 * stored company, the user types a company id. onOK chooses dev or prod from a "dev_" prefix,
 * which rewrites the static URLs on HttpService, then posts the id. A success stores the tenant's
 * ident as the company id and opens registration.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Tenant;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;
import de.ixvorix.bonus.ui.ContentActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private EditText companyId;
    private ProgressBar loadingProgressBar;
    private Button nextBtn;
    /**
     * Counts calls to devCounter. It is never reset, so the sixth call and every later one switch
     * to dev again.
     */
    private int devCounter = 0;
    private String token;
    private String company;
    private RequestQueue queue;


    /**
     * Saving "dev" lets checkExistingLogin restore the dev backend on the next start. Both static
     * URLs change, so every request built from HttpService.baseUrl afterwards goes to the dev
     * server until changeToProd runs.
     */
    private void changeToDev() {
        SharedPref.write(getApplicationContext(), "dev", "dev");
        HttpService.instanceUrl = "https://dev.rewards.example";
        HttpService.baseUrl = "https://dev.rewards.example";
        Toast.makeText(this, "Changed to Dev Instance", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deleting the "dev" flag keeps a later start from switching back to dev.
     */
    private void changeToProd() {
        SharedPref.delete(getApplicationContext(), "dev");
        HttpService.instanceUrl = "https://app.rewards.example";
        HttpService.baseUrl = "https://app.rewards.example";
    }

    /**
     * The id is set on the HttpService instance for this process and also saved under
     * "valueCompanyId" for later starts. The parameter named token holds a company ident here.
     */
    private void company(String token) {
        HttpService.getInstance(this).setCompanyId(token);
        SharedPref.write(getApplicationContext(), "valueCompanyId", token);
    }

    private static void onOkSuccess(MainActivity activity, Tenant response) {
        activity.okSuccess(response);
    }

    private static void onOkError(MainActivity activity, VolleyError error) {
        activity.okError(error);
    }

    private static void onOkValidation(MainActivity activity, ValidationError validation) {
        activity.okValidation(validation);
    }

    /**
     * Stores the ident from the server's Tenant, not the text the user typed. This activity is not
     * finished.
     */
    private void okSuccess(Tenant tenant) {
        company(tenant.getIdent());
        startActivity(new Intent(MainActivity.this, RegistrationActivity.class));
        nextBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void okError(VolleyError error) {
        nextBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        HttpService.getInstance(this).handleError(error);
    }

    private void okValidation(ValidationError validation) {
        nextBtn.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        if (validation.hasError("companyId")) {
            companyId.setError(validation.getFirstError("companyId"));
        }
    }

    /**
     * The dev switch is applied before any navigation, so the next screen's requests use the right
     * base URL. When no company is stored nothing happens, and the company-id form stays shown.
     */
    public void checkExistingLogin() {
        if ("dev".equals(SharedPref.read(getApplicationContext(), "dev"))) {
            changeToDev();
        }

        company = SharedPref.read(getApplicationContext(), "valueCompanyId");
        token = SharedPref.read(getApplicationContext(), "valueToken");
        if (company != null) {
            company(company);
            if (token != null) {
                openApp(token);
            } else {
                openLogin();
            }
        }
    }

    public void devCounter(View view) {
        devCounter++;
        // Example: the first five calls only count up. The sixth makes devCounter 6, which is
        // greater than 5, so changeToDev runs.
        if (devCounter > 5) {
            changeToDev();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before the views are looked up. It uses only SharedPref and HttpService, so it does
        // not need them.
        checkExistingLogin();

        companyId = findViewById(R.id.txt_companyid);
        loadingProgressBar = findViewById(R.id.loading_companyId);
        nextBtn = findViewById(R.id.btn_companyId);

        queue = HttpService.getInstance(getApplicationContext()).getRequestQueue();

        // The keyboard's done action submits the same way the button does. Returning true consumes
        // the event; returning false leaves other actions to default handling.
        companyId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onOK(v);
                    return true;
                }
                return false;
            }
        });

    }

    public void onOK(View view) {
        nextBtn.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // Example: " DEV_abc " is trimmed and lowercased to "dev_abc", switches to dev and sends
        // "abc". Any other input switches to prod and deletes a stored dev flag.
        String id = companyId.getText().toString().trim().toLowerCase();
        if (id.startsWith("dev_")) {
            changeToDev();
            id = id.replaceFirst("dev_", "");
        } else {
            changeToProd();
        }

        Map<String, String> params = new HashMap<>();
        params.put("companyId", id);

        String url = HttpService.baseUrl + "/api/app/companyid";

        GsonRequest<Tenant> strReq = new GsonRequest<>(url, params, Tenant.class, null,
                (Tenant response) -> onOkSuccess(this, response),
                (VolleyError error) -> onOkError(this, error),
                (ValidationError validation) -> onOkValidation(this, validation)
        );

        // Queued directly on the queue fetched in onCreate, not through addToRequestQueue.
        queue.add(strReq);

    }

    /**
     * Unlike LoginActivity.login, no start destination is passed. The flags and finish() take this
     * screen off the back stack.
     */
    public void openApp(String token) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("token", token);
        startActivity(intent);
        finish();
    }

    /**
     * This activity is not finished, so back returns to the company-id form.
     */
    public void openLogin() {
        Intent myIntent = new Intent(MainActivity.this, LoginActivity.class);
        MainActivity.this.startActivity(myIntent);
    }

    public void wiki(View view) {
        Intent myIntent = new Intent(MainActivity.this, ForgotCompanyIdActivity.class);
        MainActivity.this.startActivity(myIntent);
    }
}
