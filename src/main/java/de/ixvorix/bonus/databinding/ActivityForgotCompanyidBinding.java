/*
 * Holds typed references to the views of the activity_forgot_companyid layout, with the root
 * ConstraintLayout kept private behind getRoot(). Both inflate overloads end in bind, which looks
 * up each child view by id in a fixed order. It either builds the holder with all nine children
 * and the root, or throws an exception naming the first child it could not find. Once built, the
 * object never changes.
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

/**
 * Every field is final and non-null after construction, because bind calls the private constructor
 * only after all nine child lookups succeed.
 */
public final class ActivityForgotCompanyidBinding {
    public final Button btnResend;
    public final ConstraintLayout constraintLayout;
    public final DrawView drawView4;
    public final ImageView imageView;
    public final ProgressBar loadingResend;
    public final EditText resendTxtEmail;
    /**
     * The root is private and reached only through getRoot(); it is the same view that was passed
     * to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    private ActivityForgotCompanyidBinding(ConstraintLayout rootView, Button btnResend, ConstraintLayout constraintLayout, DrawView drawView4, ImageView imageView, ProgressBar loadingResend, EditText resendTxtEmail, TextView textView, TextView textView2, TextView textView3) {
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

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityForgotCompanyidBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's layout attributes have nothing to resolve against,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    public static ActivityForgotCompanyidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing attach as false lets the parent supply layout
        // parameters, and the view is added only on request. When attachToParent is true, parent
        // must not be null, or addView fails.
        View root = inflater.inflate(R.layout.activity_forgot_companyid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForgotCompanyidBinding bind(View rootView) {
        // id always holds the id of the view about to be looked up. When a lookup returns null,
        // control falls through to the error below carrying that id. For example, a missing
        // textView2 leaves id at R.id.textView2.
        int id = R.id.btn_resend;
        Button btnResend = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_resend);
        if (btnResend != null) {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
            if (constraintLayout != null) {
                id = R.id.drawView4;
                DrawView drawView4 = (DrawView) ViewBindings.findChildViewById(rootView, R.id.drawView4);
                if (drawView4 != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                    if (imageView != null) {
                        id = R.id.loading_resend;
                        ProgressBar loadingResend = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_resend);
                        if (loadingResend != null) {
                            id = R.id.resend_txt_email;
                            EditText resendTxtEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.resend_txt_email);
                            if (resendTxtEmail != null) {
                                id = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                if (textView != null) {
                                    id = R.id.textView2;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                    if (textView2 != null) {
                                        id = R.id.textView3;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                        if (textView3 != null) {
                                            // This cast fails with a ClassCastException if the
                                            // view passed in is not a ConstraintLayout, even when
                                            // every child was found.
                                            return new ActivityForgotCompanyidBinding((ConstraintLayout) rootView, btnResend, constraintLayout, drawView4, imageView, loadingResend, resendTxtEmail, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
