/*
 * Gives typed access to the eleven ID-carrying child views of the activity_mail_collection layout
 * plus its root. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an existing root to bind directly. Either way, bind checks every child before
 * the private constructor stores them. Because all references are final and set once, a binding
 * always describes the one view tree it was built from, and each fresh inflate yields a new tree
 * with a new binding.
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

public final class ActivityMailCollectionBinding {

    public final Button btnSave;

    public final ConstraintLayout constraintLayout;

    public final DrawView drawView2;

    public final ImageView imageView5;

    public final ProgressBar loadingRegister;

    public final EditText mailTxt;

    public final TextView textView10;

    public final TextView textView16;

    public final TextView textView17;

    public final TextView textView20;

    public final TextView textView21;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The positional order here must match the call in bind exactly.
     */
    private ActivityMailCollectionBinding(
            ConstraintLayout rootView,
            Button btnSave,
            ConstraintLayout constraintLayout,
            DrawView drawView2,
            ImageView imageView5,
            ProgressBar loadingRegister,
            EditText mailTxt,
            TextView textView10,
            TextView textView16,
            TextView textView17,
            TextView textView20,
            TextView textView21
    ) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.constraintLayout = constraintLayout;
        this.drawView2 = drawView2;
        this.imageView5 = imageView5;
        this.loadingRegister = loadingRegister;
        this.mailTxt = mailTxt;
        this.textView10 = textView10;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView20 = textView20;
        this.textView21 = textView21;
    }

    /**
     * Searches beneath view for each required ID in declaration order, btn_save first and
     * textView21 last. The first null result skips every later lookup and falls through to the
     * throw. Each cast needs the found view to have the field's type, and the root must itself be
     * a ConstraintLayout, so a wrong type ends in ClassCastException rather than the
     * NullPointerException below.
     */
    public static ActivityMailCollectionBinding bind(View view) {
        // Always holds the ID of the latest lookup, which lets the throw name the one view that
        // was not found.
        int viewId;
        viewId = R.id.btn_save;
        Button btnSave = (Button) ViewBindings.findChildViewById(view, viewId);
        if (btnSave != null) {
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
                            viewId = R.id.mail_txt;
                            EditText mailTxt = (EditText) ViewBindings.findChildViewById(view, viewId);
                            if (mailTxt != null) {
                                viewId = R.id.textView10;
                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textView10 != null) {
                                    viewId = R.id.textView16;
                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView16 != null) {
                                        viewId = R.id.textView17;
                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView17 != null) {
                                            viewId = R.id.textView20;
                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (textView20 != null) {
                                                viewId = R.id.textView21;
                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (textView21 != null) {
                                                    // The only exit that returns, reached once all
                                                    // eleven lookups gave non-null views.
                                                    return new ActivityMailCollectionBinding((ConstraintLayout) view, btnSave, constraintLayout, drawView2, imageView5, loadingRegister, mailTxt, textView10, textView16, textView17, textView20, textView21);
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
        // Example: with btn_save through loading_register present but mail_txt absent, viewId
        // still equals R.id.mail_txt, so the message ends with that ID's full resource name.
        // textView10 to textView21 were never searched and may be absent as well.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a container and stays detached
     * until the caller adds it, for example through setContentView(getRoot()).
     */
    public static ActivityMailCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMailCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mail_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private final ConstraintLayout rootView;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Root as a plain View.
    public View getRoot_2() {
        return getRoot();
    }
}
