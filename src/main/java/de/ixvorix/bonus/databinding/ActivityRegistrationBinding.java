/*
 * Binds the eighteen ID-carrying views of the activity_registration layout to final typed fields,
 * plus the root. These are a Button, two CheckBox views, a Material TextInputLayout, an EditText,
 * a ProgressBar, a DrawView, an ImageView, a nested ConstraintLayout and nine TextView views.
 * inflate builds the layout and delegates to bind, which looks each child up in declaration order
 * and constructs the binding only when all are present. Since every field is final and set in the
 * private constructor, a caller holding an instance can rely on each reference being non-null and
 * pointing into the one tree passed to bind.
 */
package de.ixvorix.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import de.ixvorix.bonus.DrawView;
import de.ixvorix.bonus.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationBinding {

    public final Button btnRegistration;

    public final ConstraintLayout constraintLayout;

    public final DrawView drawView2;

    public final ImageView imageView5;

    public final ProgressBar loadingRegister;

    public final CheckBox regCbDatenschutz;

    public final CheckBox regCbNutzung;

    /**
     * Only the wrapping layout is bound. The text field inside it has no field here and is reached
     * through the layout, for example with getEditText().
     */
    public final TextInputLayout regTilPassword;

    public final TextView regTvDatenschutz;

    public final TextView regTvNutzung;

    public final EditText regTxtRegistrationcode;

    public final TextView textView10;

    public final TextView textView16;

    public final TextView textView20;

    public final TextView textView21;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    /**
     * Takes nineteen positional parameters, eleven of them of type TextView or CheckBox. The call
     * in bind must list them in exactly this order, since swapping two same-typed arguments
     * compiles and silently binds the wrong views. Adding a view means a new field, a new
     * parameter here, a new lookup in bind and a new argument in that call.
     */
    private ActivityRegistrationBinding(
            ConstraintLayout rootView,
            Button btnRegistration,
            ConstraintLayout constraintLayout,
            DrawView drawView2,
            ImageView imageView5,
            ProgressBar loadingRegister,
            CheckBox regCbDatenschutz,
            CheckBox regCbNutzung,
            TextInputLayout regTilPassword,
            TextView regTvDatenschutz,
            TextView regTvNutzung,
            EditText regTxtRegistrationcode,
            TextView textView10,
            TextView textView16,
            TextView textView20,
            TextView textView21,
            TextView textView4,
            TextView textView5,
            TextView textView6
    ) {
        this.rootView = rootView;
        this.btnRegistration = btnRegistration;
        this.constraintLayout = constraintLayout;
        this.drawView2 = drawView2;
        this.imageView5 = imageView5;
        this.loadingRegister = loadingRegister;
        this.regCbDatenschutz = regCbDatenschutz;
        this.regCbNutzung = regCbNutzung;
        this.regTilPassword = regTilPassword;
        this.regTvDatenschutz = regTvDatenschutz;
        this.regTvNutzung = regTvNutzung;
        this.regTxtRegistrationcode = regTxtRegistrationcode;
        this.textView10 = textView10;
        this.textView16 = textView16;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Runs eighteen nested lookups, each only if the one before found its view. The order follows
     * the fields, so textView21 is searched before textView4. A lookup whose view has a different
     * type, such as a reg_til_password that is not a TextInputLayout, throws ClassCastException at
     * its own cast instead of reaching the throw below.
     */
    public static ActivityRegistrationBinding bind(View view) {
        int viewId;
        viewId = R.id.btn_registration;
        Button btnRegistration = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnRegistration != null) {
            viewId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraintLayout != null) {
                viewId = R.id.drawView2;
                DrawView drawView2 = (DrawView) ViewBindings.findChildViewById(view, viewId);
                if (drawView2 != null) {
                    viewId = R.id.imageView5;
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView5 != null) {
                        viewId = R.id.loading_register;
                        ProgressBar loadingRegister = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (loadingRegister != null) {
                            viewId = R.id.reg_cb_datenschutz;
                            // Both CheckBox lookups must succeed before reg_til_password is
                            // searched. Only the references are kept; their checked state is not
                            // read here.
                            CheckBox regCbDatenschutz = (CheckBox) ViewBindings.findChildViewById(view, viewId);
                            if (regCbDatenschutz != null) {
                                viewId = R.id.reg_cb_nutzung;
                                CheckBox regCbNutzung = (CheckBox) ViewBindings.findChildViewById(view, viewId);
                                if (regCbNutzung != null) {
                                    viewId = R.id.reg_til_password;
                                    TextInputLayout regTilPassword = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (regTilPassword != null) {
                                        viewId = R.id.reg_tv_datenschutz;
                                        TextView regTvDatenschutz = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (regTvDatenschutz != null) {
                                            viewId = R.id.reg_tv_nutzung;
                                            TextView regTvNutzung = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (regTvNutzung != null) {
                                                viewId = R.id.reg_txt_registrationcode;
                                                EditText regTxtRegistrationcode = (EditText) ViewBindings.findChildViewById(view, viewId);
                                                if (regTxtRegistrationcode != null) {
                                                    viewId = R.id.textView10;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (textView10 != null) {
                                                        viewId = R.id.textView16;
                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (textView16 != null) {
                                                            viewId = R.id.textView20;
                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (textView20 != null) {
                                                                viewId = R.id.textView21;
                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (textView21 != null) {
                                                                    viewId = R.id.textView4;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (textView4 != null) {
                                                                        viewId = R.id.textView5;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (textView5 != null) {
                                                                            viewId = R.id.textView6;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (textView6 != null) {
                                                                                // The sole success path: all eighteen lookups
                                                                                // returned views of the right types. The root is
                                                                                // cast to ConstraintLayout only now, so a root of
                                                                                // another type fails here after every child was
                                                                                // found.
                                                                                return new ActivityRegistrationBinding((ConstraintLayout) view, btnRegistration, constraintLayout, drawView2, imageView5, loadingRegister, regCbDatenschutz, regCbNutzung, regTilPassword, regTvDatenschutz, regTvNutzung, regTxtRegistrationcode, textView10, textView16, textView20, textView21, textView4, textView5, textView6);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking reg_tv_nutzung passes the first nine lookups, leaves viewId at
        // R.id.reg_tv_nutzung and reports that resource name. The eight IDs from
        // reg_txt_registrationcode to textView6 are not searched, so adding the reported view may
        // expose another absent one on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Builds a detached tree; the caller decides where the root goes, commonly through
     * setContentView(binding.getRoot()).
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so any attaching happens here through addView, which needs a
     * non-null parent when attachToParent is true. bind then runs on the attached root, so a bind
     * failure leaves that root inside parent.
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Holds the view bind received, typed as ConstraintLayout by the cast there.
     */
    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Root as a plain View.
    public View getRoot_2() {
        // Same object as getRoot returns and as the view handed to bind; nothing is copied.
        return getRoot();
    }
}
