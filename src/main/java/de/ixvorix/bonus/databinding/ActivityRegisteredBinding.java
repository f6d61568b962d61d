/*
 * Binds the eleven ID-carrying views of the activity_registered layout, including the EditText
 * reggedTvEmail, to final fields alongside the root ConstraintLayout. inflate builds that layout
 * and delegates to bind. bind finds each child by ID, stops with a NullPointerException at the
 * first one absent, and otherwise creates the binding. Several IDs, such as btn_companyId,
 * loading_companyId and imageView, are the same ones ActivityMainBinding looks for, but each
 * binding searches only the tree it is given, so the two never share views.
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

public final class ActivityRegisteredBinding {

    public final Button btnCompanyId;

    public final ConstraintLayout constraintLayout;

    public final DrawView drawView5;

    public final ImageView imageView;

    public final ProgressBar loadingCompanyId;

    public final EditText reggedTvEmail;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView15;

    public final TextView textView8;

    /**
     * Argument order must follow this parameter list. The five TextView parameters could be
     * swapped in the call without a compile error and would then bind the wrong views.
     */
    private ActivityRegisteredBinding(
            ConstraintLayout rootView,
            Button btnCompanyId,
            ConstraintLayout constraintLayout,
            DrawView drawView5,
            ImageView imageView,
            ProgressBar loadingCompanyId,
            EditText reggedTvEmail,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            TextView textView15,
            TextView textView8
    ) {
        this.rootView = rootView;
        this.btnCompanyId = btnCompanyId;
        this.constraintLayout = constraintLayout;
        this.drawView5 = drawView5;
        this.imageView = imageView;
        this.loadingCompanyId = loadingCompanyId;
        this.reggedTvEmail = reggedTvEmail;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView8 = textView8;
    }

    /**
     * Lookups go in field order, which ends with textView8 after textView15 rather than in numeric
     * order. A view at regged_tv_email that is not an EditText makes its cast throw
     * ClassCastException there, before any later ID is tried.
     */
    public static ActivityRegisteredBinding bind(View view) {
        int viewId;
        viewId = R.id.btn_companyId;
        Button btnCompanyId = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnCompanyId != null) {
            viewId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraintLayout != null) {
                viewId = R.id.drawView5;
                DrawView drawView5 = (DrawView) ViewBindings.findChildViewById(view, viewId);
                if (drawView5 != null) {
                    viewId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.loading_companyId;
                        ProgressBar loadingCompanyId = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (loadingCompanyId != null) {
                            viewId = R.id.regged_tv_email;
                            EditText reggedTvEmail = (EditText) ViewBindings.findChildViewById(view, viewId);
                            if (reggedTvEmail != null) {
                                viewId = R.id.textView11;
                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textView11 != null) {
                                    viewId = R.id.textView12;
                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView12 != null) {
                                        viewId = R.id.textView13;
                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView13 != null) {
                                            viewId = R.id.textView15;
                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (textView15 != null) {
                                                viewId = R.id.textView8;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (textView8 != null) {
                                                    // Reached only after all eleven children were found
                                                    // and cast.
                                                    return new ActivityRegisteredBinding((ConstraintLayout) view, btnCompanyId, constraintLayout, drawView5, imageView, loadingCompanyId, reggedTvEmail, textView11, textView12, textView13, textView15, textView8);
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
        }
        // Example: if textView8 is the only absent ID, the ten earlier lookups succeed, viewId
        // equals R.id.textView8, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityRegisteredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     * When non-null, parent lends layout parameters to the root even if the root is not attached.
     */
    public static ActivityRegisteredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_registered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot and getRoot_2 both return this
     * same object.
     */
    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Root as a plain View.
    public View getRoot_2() {
        // No copy is made; the return value is identical to getRoot's, and only its static type is
        // View.
        return getRoot();
    }
}
