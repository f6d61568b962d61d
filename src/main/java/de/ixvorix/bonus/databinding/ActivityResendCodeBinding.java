/*
 * Binds the nine ID-carrying views of the activity_resend_code layout to final fields beside the
 * root, among them the EditText resendTxtEmail, the Button btnResend and the ProgressBar
 * loadingResend. inflate creates the layout and passes its root to bind, which checks each ID in
 * turn and builds the binding only when all nine are found.
 */
package de.ixvorix.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ixvorix.bonus.DrawView;
import de.ixvorix.bonus.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityResendCodeBinding {

    public final Button btnResend;

    public final ConstraintLayout constraintLayout;

    public final DrawView drawView4;

    public final ImageView imageView;

    public final ProgressBar loadingResend;

    public final EditText resendTxtEmail;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    private ActivityResendCodeBinding(
            ConstraintLayout rootView,
            Button btnResend,
            ConstraintLayout constraintLayout,
            DrawView drawView4,
            ImageView imageView,
            ProgressBar loadingResend,
            EditText resendTxtEmail,
            TextView textView,
            TextView textView2,
            TextView textView3
    ) {
        this.rootView = rootView;
        this.btnResend = btnResend;
        this.constraintLayout = constraintLayout;
        this.drawView4 = drawView4;
        this.imageView = imageView;
        this.loadingResend = loadingResend;
        this.resendTxtEmail = resendTxtEmail;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Lookups follow field order, btn_resend first and textView3 last. A null result at any step
     * skips the rest, and a found view of another type throws ClassCastException at its cast.
     */
    public static ActivityResendCodeBinding bind(View view) {
        int viewId;
        viewId = R.id.btn_resend;
        Button btnResend = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnResend != null) {
            viewId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraintLayout != null) {
                viewId = R.id.drawView4;
                DrawView drawView4 = (DrawView) ViewBindings.findChildViewById(view, viewId);
                if (drawView4 != null) {
                    viewId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.loading_resend;
                        ProgressBar loadingResend = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (loadingResend != null) {
                            viewId = R.id.resend_txt_email;
                            EditText resendTxtEmail = (EditText) ViewBindings.findChildViewById(view, viewId);
                            if (resendTxtEmail != null) {
                                viewId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textView != null) {
                                    viewId = R.id.textView2;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView2 != null) {
                                        viewId = R.id.textView3;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView3 != null) {
                                            // The root cast happens only here, after all nine
                                            // children are found, so a root that is not a
                                            // ConstraintLayout throws ClassCastException at this
                                            // point.
                                            return new ActivityResendCodeBinding((ConstraintLayout) view, btnResend, constraintLayout, drawView4, imageView, loadingResend, resendTxtEmail, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with textView present but textView2 absent, viewId is R.id.textView2, the
        // message names that resource, and textView3 is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * No parent is given, so the root is built detached and without layout parameters from a
     * container.
     */
    public static ActivityResendCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it; the inflater
     * itself is never asked to attach. bind runs after attaching, so if it throws, the root stays
     * in parent.
     */
    public static ActivityResendCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_resend_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Set once from bind's argument; getRoot returns it as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Root as a plain View.
    public View getRoot_2() {
        // Returns the identical object; only the declared type differs from getRoot.
        return getRoot();
    }
}
