/*
 * Holds typed references to the four child views of the activity_logout layout and to its root
 * ConstraintLayout. The layout ids carry a _logout suffix, such as drawView_logout, and they
 * become camel-case fields such as drawViewLogout. inflate creates the view tree and passes it to
 * bind, which checks each id in turn. bind returns a holder only if all four are found; otherwise
 * it throws with the name of the first one missing.
 */
package de.ixvorix.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ixvorix.bonus.DrawView;
import de.ixvorix.bonus.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLogoutBinding {
    public final DrawView drawViewLogout;
    public final ImageView imageViewLogout;
    public final ProgressBar progressBarLogout;
    private final ConstraintLayout rootView;
    public final TextView textViewLogout;

    /**
     * Reached only from bind after all four lookups succeed, so every field is non-null.
     */
    private ActivityLogoutBinding(ConstraintLayout rootView, DrawView drawViewLogout, ImageView imageViewLogout, ProgressBar progressBarLogout, TextView textViewLogout) {
        this.rootView = rootView;
        this.drawViewLogout = drawViewLogout;
        this.imageViewLogout = imageViewLogout;
        this.progressBarLogout = progressBarLogout;
        this.textViewLogout = textViewLogout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLogoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach as false and adding the view afterwards keeps the attach step under the
        // caller's flag. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLogoutBinding bind(View rootView) {
        // Before each lookup, id is set to the view being searched for; a missing
        // progressBar_logout, for example, leaves id at R.id.progressBar_logout for the message.
        int id = R.id.drawView_logout;
        DrawView drawViewLogout = (DrawView) ViewBindings.findChildViewById(rootView, R.id.drawView_logout);
        if (drawViewLogout != null) {
            id = R.id.imageView_logout;
            ImageView imageViewLogout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_logout);
            if (imageViewLogout != null) {
                id = R.id.progressBar_logout;
                ProgressBar progressBarLogout = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar_logout);
                if (progressBarLogout != null) {
                    id = R.id.textView_logout;
                    TextView textViewLogout = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_logout);
                    if (textViewLogout != null) {
                        // The root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        return new ActivityLogoutBinding((ConstraintLayout) rootView, drawViewLogout, imageViewLogout, progressBarLogout, textViewLogout);
                    }
                }
            }
        }
        // The numeric id is converted to its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
