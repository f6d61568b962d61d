/*
 * Confirms a finished registration by showing the email passed in the intent. When the user taps,
 * it opens the content screen with the token also passed in, starting at the notification setup
 * destination, and finishes itself.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.ixvorix.bonus.ui.ContentActivity;

public class RegisteredActivity extends AppCompatActivity {

    private TextView emailTV;
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);

        emailTV = findViewById(R.id.regged_tv_email);
        if (getIntent().hasExtra("email")) {
            emailTV.setText(getIntent().getStringExtra("email"));
        }
        // The token stays null when no "token" extra was sent, and openApp passes it on unchanged.
        if (getIntent().hasExtra("token")) {
            token = getIntent().getStringExtra("token");
        }
    }

    public void openApp(View view) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("startDestination", "notifications/enable");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
