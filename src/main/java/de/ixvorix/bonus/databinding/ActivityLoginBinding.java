/*
 * Holds typed references to the fourteen child views of the activity_login layout and to its root
 * ConstraintLayout. The fields are named after the layout ids in camel case; for example,
 * login_til_password becomes loginTilPassword. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up each id in the same order as the constructor's parameters and
 * returns a filled holder only when all fourteen are present. Otherwise it throws an exception
 * naming the first id it could not find.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import de.ixvorix.bonus.DrawView;
import de.ixvorix.bonus.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null after construction, since the private constructor runs
 * only after bind has found each child.
 */
public final class ActivityLoginBinding {
    public final Button btnLogin;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final DrawView drawView3;
    public final ImageView imageView;
    public final ProgressBar loadingLogin;
    /**
     * This field is the TextInputLayout wrapper, not the password text field; that field is
     * reached through its getEditText(), which returns the EditText it wraps, if any.
     */
    public final TextInputLayout loginTilPassword;
    public final EditText loginTxtEmail;
    public final TextView passwordForgot;
    /**
     * The root is private and exposed only through getRoot(); it is the view passed to bind.
     */
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView344;
    public final TextView textView7;

    private ActivityLoginBinding(ConstraintLayout rootView, Button btnLogin, CardView cardView, ConstraintLayout constraintLayout, DrawView drawView3, ImageView imageView, ProgressBar loadingLogin, TextInputLayout loginTilPassword, EditText loginTxtEmail, TextView passwordForgot, TextView textView, TextView textView2, TextView textView3, TextView textView344, TextView textView7) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.drawView3 = drawView3;
        this.imageView = imageView;
        this.loadingLogin = loadingLogin;
        this.loginTilPassword = loginTilPassword;
        this.loginTxtEmail = loginTxtEmail;
        this.passwordForgot = passwordForgot;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView344 = textView344;
        this.textView7 = textView7;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to resolve against, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters during inflation, and addView below
        // does the attaching. When attachToParent is true, a null parent makes addView fail.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id always holds the id of the view about to be looked up, so the first lookup that
        // returns null leaves that id for the error message. For example, if the card, layout,
        // image and spinner are all found but login_til_password is not, id ends as
        // R.id.login_til_password, and the later views are never searched.
        int id = R.id.btn_login;
        Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_login);
        if (btnLogin != null) {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView != null) {
                id = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.drawView3;
                    DrawView drawView3 = (DrawView) ViewBindings.findChildViewById(rootView, R.id.drawView3);
                    if (drawView3 != null) {
                        id = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                        if (imageView != null) {
                            id = R.id.loading_login;
                            ProgressBar loadingLogin = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_login);
                            if (loadingLogin != null) {
                                id = R.id.login_til_password;
                                // The cast assumes this id belongs to a TextInputLayout in the
                                // layout; a view of another type here would throw a
                                // ClassCastException rather than the missing-view error.
                                TextInputLayout loginTilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.login_til_password);
                                if (loginTilPassword != null) {
                                    id = R.id.login_txt_email;
                                    EditText loginTxtEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.login_txt_email);
                                    if (loginTxtEmail != null) {
                                        id = R.id.password_forgot;
                                        TextView passwordForgot = (TextView) ViewBindings.findChildViewById(rootView, R.id.password_forgot);
                                        if (passwordForgot != null) {
                                            id = R.id.textView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                            if (textView != null) {
                                                id = R.id.textView2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                if (textView2 != null) {
                                                    id = R.id.textView3;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                    if (textView3 != null) {
                                                        id = R.id.textView344;
                                                        TextView textView344 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView344);
                                                        if (textView344 != null) {
                                                            id = R.id.textView7;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView7);
                                                            if (textView7 != null) {
                                                                // The root is cast to ConstraintLayout, so a root of
                                                                // any other type throws a ClassCastException here
                                                                // even after all fourteen lookups succeed.
                                                                return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cardView, constraintLayout, drawView3, imageView, loadingLogin, loginTilPassword, loginTxtEmail, passwordForgot, textView, textView2, textView3, textView344, textView7);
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
        // getResourceName gives the full name of the missing id, and it is raised as a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
