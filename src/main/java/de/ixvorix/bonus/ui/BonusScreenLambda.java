/*
 * Packs the arguments for one of two screen-content functions into one object whose two-argument
 * invoke forwards them, plus the two call-time arguments, to that function. Each constructor fixes
 * kind, and the generic fields hold values of different types per kind, so invoke casts them back
 * to the types its branch expects.
 */
package de.ixvorix.bonus.ui;

import de.ixvorix.bonus.ui.bonus.DefaultBonusInfoViewKt;
import de.ixvorix.bonus.ui.setup.SetupViewModel;

public final class BonusScreenLambda implements L9.e_2 {
    /**
     * Only 0 or 1: the String-first constructor sets 0 and the int-first constructor sets 1, so
     * the default branch serves kind 1 alone.
     */
    public final int kind;
    public final int number;
    public final String text;
    public final String secondText;
    public final Object firstCapture;
    public final x9.e_2 secondCapture;
    public final Object thirdCapture;
    public final int firstFlags;
    public final int secondFlags;

    public BonusScreenLambda(int number, String text, String secondText, L9.a_2 firstAction, L9.a_2 secondAction, L9.e_2 content, int firstFlags, int secondFlags) {
        this.kind = 1;
        this.number = number;
        this.text = text;
        this.secondText = secondText;
        this.firstCapture = firstAction;
        this.secondCapture = secondAction;
        this.thirdCapture = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // setupContent takes text before number, the reverse of the kind 1 call; a field
                // stored with another type than the cast here would throw ClassCastException at
                // call time.
                return ContentViewKt.setupContent(this.text, this.number, (m3.y_2) this.firstCapture, this.secondText, (L9.c_2) this.secondCapture, (SetupViewModel) this.thirdCapture, this.firstFlags, this.secondFlags, (M0.n_2) obj, ((Integer) obj2).intValue());
            default:
                return DefaultBonusInfoViewKt.defaultBonusInfoContent(this.number, this.text, this.secondText, (L9.a_2) this.firstCapture, (L9.a_2) this.secondCapture, (L9.e_2) this.thirdCapture, this.firstFlags, this.secondFlags, (M0.n_2) obj, ((Integer) obj2).intValue());
        }
    }

    public BonusScreenLambda(String text, int number, m3.y_2 navHost, String secondText, L9.c_2 callback, SetupViewModel model, int firstFlags, int secondFlags) {
        this.kind = 0;
        this.text = text;
        this.number = number;
        this.firstCapture = navHost;
        this.secondText = secondText;
        this.secondCapture = callback;
        this.thirdCapture = model;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
