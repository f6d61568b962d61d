/*
 * Holds typed references to the four child views of the activity_logging_in layout and to its root
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind checks the ids in
 * order and returns a holder only when all four are found; otherwise it throws with the name of
 * the first missing id.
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

public final class ActivityLoggingInBinding {
    public final DrawView drawView6;
    public final ImageView imageView3;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final TextView textView14;

    /**
     * Called only from bind, after every reference has been checked, so no field is ever null.
     */
    private ActivityLoggingInBinding(ConstraintLayout rootView, DrawView drawView6, ImageView imageView3, ProgressBar progressBar, TextView textView14) {
        this.rootView = rootView;
        this.drawView6 = drawView6;
        this.imageView3 = imageView3;
        this.progressBar = progressBar;
        this.textView14 = textView14;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoggingInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoggingInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards gives the same result
        // as attaching directly. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_logging_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoggingInBinding bind(View rootView) {
        // id tracks the view currently being looked up, so a failed lookup of progressBar, for
        // example, reports R.id.progressBar.
        int id = R.id.drawView6;
        DrawView drawView6 = (DrawView) ViewBindings.findChildViewById(rootView, R.id.drawView6);
        if (drawView6 != null) {
            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
            if (imageView3 != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.textView14;
                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
                    if (textView14 != null) {
                        // The root must be a ConstraintLayout, or this cast throws even though all
                        // four children were found.
                        return new ActivityLoggingInBinding((ConstraintLayout) rootView, drawView6, imageView3, progressBar, textView14);
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so that the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
