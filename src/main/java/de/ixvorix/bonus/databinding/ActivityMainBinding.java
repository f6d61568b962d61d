/*
 * Binds the ten ID-carrying views of the activity_main layout to final fields next to the root,
 * among them the EditText txtCompanyid, the Button btnCompanyId and the ProgressBar
 * loadingCompanyId. inflate creates the tree and passes its root to bind, or a caller binds a root
 * it already holds. Either way, construction happens only after every lookup has succeeded, so the
 * caller gets a complete binding or an exception.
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

public final class ActivityMainBinding {

    public final Button btnCompanyId;

    public final ConstraintLayout constraintLayout;

    public final DrawView drawView;

    public final ImageView imageView;

    public final ProgressBar loadingCompanyId;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView9;

    public final EditText txtCompanyid;

    /**
     * Private: only bind builds instances, always with checked, non-null arguments.
     */
    private ActivityMainBinding(
            ConstraintLayout rootView,
            Button btnCompanyId,
            ConstraintLayout constraintLayout,
            DrawView drawView,
            ImageView imageView,
            ProgressBar loadingCompanyId,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView9,
            EditText txtCompanyid
    ) {
        this.rootView = rootView;
        this.btnCompanyId = btnCompanyId;
        this.constraintLayout = constraintLayout;
        this.drawView = drawView;
        this.imageView = imageView;
        this.loadingCompanyId = loadingCompanyId;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView9 = textView9;
        this.txtCompanyid = txtCompanyid;
    }

    /**
     * Ten lookups run in field order, btn_companyId first and txt_companyid last, each nested
     * inside the previous success. The root is cast only at the return, so a root that is not a
     * ConstraintLayout still passes all lookups and then throws ClassCastException.
     */
    public static ActivityMainBinding bind(View view) {
        int viewId;
        viewId = R.id.btn_companyId;
        Button btnCompanyId = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnCompanyId != null) {
            viewId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraintLayout != null) {
                viewId = R.id.drawView;
                DrawView drawView = (DrawView) ViewBindings.findChildViewById(view, viewId);
                if (drawView != null) {
                    viewId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.loading_companyId;
                        ProgressBar loadingCompanyId = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (loadingCompanyId != null) {
                            viewId = R.id.textView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView != null) {
                                viewId = R.id.textView2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textView2 != null) {
                                    viewId = R.id.textView3;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView3 != null) {
                                        viewId = R.id.textView9;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView9 != null) {
                                            viewId = R.id.txt_companyid;
                                            EditText txtCompanyid = (EditText) ViewBindings.findChildViewById(view, viewId);
                                            if (txtCompanyid != null) {
                                                // The sole success path; all ten children are
                                                // non-null here.
                                                return new ActivityMainBinding((ConstraintLayout) view, btnCompanyId, constraintLayout, drawView, imageView, loadingCompanyId, textView, textView2, textView3, textView9, txtCompanyid);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if textView and textView2 are found but textView3 is not, viewId equals
        // R.id.textView3 and the message names that resource. textView9 and txt_companyid stay
        // unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is always called with false, so parent, when non-null, only shapes the root's layout
     * parameters. Attaching is done here by hand, and attachToParent true with a null parent fails
     * at addView with a NullPointerException. bind runs after attaching, so a bind failure leaves
     * the root already inside parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Set once from the view given to bind; getRoot returns it with its concrete type.
     */
    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Root as a plain View.
    public View getRoot_2() {
        return getRoot();
    }
}
