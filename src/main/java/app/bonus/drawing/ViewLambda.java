/*
 * Captures up to four Object arguments plus an int and, when invoked with a composer and an int,
 * replays one of thirteen UI calls chosen by caseIndex. The constructors fill slots first to
 * fourth in differing parameter orders, and invoke casts each slot to the type its case expects,
 * so a slot's meaning depends entirely on caseIndex. Most cases forward flags and the incoming int
 * unchanged around the composer. Cases 0 to 2 instead build the last argument from flags and
 * ignore the incoming int.
 */
package app.bonus.drawing;

import android.content.Context;

import de.ixvorix.bonus.models.BonusesFilterSection;
import de.ixvorix.bonus.models.CurrentUser;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUrlBoxKt;
import de.ixvorix.bonus.ui.dashboard.DashboardItemPreviewModel;
import de.ixvorix.bonus.ui.dashboard.DashboardPreviewViewKt;
import de.ixvorix.bonus.ui.dashboard.GenericTileModel;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveyPreviewViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.InputKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyPreview;
import de.ixvorix.bonus.ui.help.WikiArticleViewKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.WikiArticleViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewLambda implements Function2 {
    // Selects which composable call this instance forwards to.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;
    public final Object fourth;

    /**
     * Sets caseIndex 10. Case 10 passes flags between the view model and the string, not just
     * before the composer as the other forwarding cases do.
     */
    public ViewLambda(Function0 function0, WikiArticleViewModel wikiArticleViewModel, int i, String str, Context context) {
        this.caseIndex = 10;
        this.first = function0;
        this.second = wikiArticleViewModel;
        this.flags = i;
        this.third = str;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Function0 action = (Function0) this.first;
                a1.r_2 modifier = (a1.r_2) this.second;
                b2.w_2 buttonColors = (b2.w_2) this.third;
                U0.e_2 content = (U0.e_2) this.fourth;
                M0.n_2 composer = (M0.n_2) obj;
                ((Number) obj2).intValue();
                // M0.t_2.I receives flags with its lowest bit set; for example, flags 4 becomes 5.
                ActionLayout.actionBox(action, modifier, buttonColors, content, composer, M0.t_2.I(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                b2.C_2 buttonState = (b2.C_2) this.first;
                U0.e_2 slotContent = (U0.e_2) this.fourth;
                Dimensions dimensions = (Dimensions) this.second;
                U0.e_2 innerContent = (U0.e_2) this.third;
                M0.n_2 composer = (M0.n_2) obj;
                ((Number) obj2).intValue();
                // The call order first, fourth, second, third equals this case's constructor
                // parameter order, so arguments reach J0.g_2.a in the order they were given.
                J0.g_2.a(buttonState, slotContent, dimensions, innerContent, composer, M0.t_2.I(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2:
                ((U0.e_2) this.fourth).g((y0.b_2) this.first, this.second, this.third, (M0.n_2) obj, M0.t_2.I(this.flags) | 1);
                return Unit.INSTANCE;
            case 3:
                // Cases 3, 6 and 7 pass the slots in order, first to fourth.
                return BonusDetailViewKt.detailSectionContent((String) this.first, (Function1) this.second, (List) this.third, (Function1) this.fourth, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            case 4:
                // As in cases 5, 11 and default, slots go out as second, third, fourth, first,
                // which is the parameter order of the constructor taking a Function0 after three
                // objects.
                return BonusesFilterViewKt.filterSectionContent((BonusesFilterSection) this.second, (Map) this.third, (Function2) this.fourth, (Function0) this.first, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            case 5:
                return VoucherUrlBoxKt.voucherUrlBoxContent((String) this.second, (String) this.third, (ClickHandler) this.fourth, (Function0) this.first, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            case 6:
                return DashboardPreviewViewKt.previewListContent((DashboardItemPreviewModel) this.first, (BonusesViewModel) this.second, (List) this.third, (Function1) this.fourth, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            case 7:
                return DashboardPreviewViewKt.genericTileContent((DashboardItemPreviewModel) this.first, (GenericTileModel) this.second, (BonusesViewModel) this.third, (Function1) this.fourth, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            // Cases 8 and 9 pass second, third, first, fourth, which is the parameter order of the
            // constructor taking a Function0 then a Function1.
            case 8: {
                a1.r_2 modifier = (a1.r_2) this.second;
                SurveyPreview surveyPreview = (SurveyPreview) this.third;
                Function0 onSelect = (Function0) this.first;
                Function1 onClick = (Function1) this.fourth;
                M0.n_2 composer = (M0.n_2) obj;
                int changed = ((Number) obj2).intValue();
                return DashboardSurveyPreviewViewKt.surveyPreviewContent(modifier, surveyPreview, onSelect, onClick, this.flags, composer, changed);
            }
            case 9:
                return InputKt.inputContent((String) this.second, (Function1) this.third, (Function0) this.first, (Function1) this.fourth, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            case 10:
                return WikiArticleViewKt.wikiArticleContent((Function0) this.first, (WikiArticleViewModel) this.second, this.flags, (String) this.third, (Context) this.fourth, (M0.n_2) obj, ((Number) obj2).intValue());
            case 11:
                return WikiFolderViewKt.wikiFolderContent((Integer) this.second, (String) this.third, (Function1) this.fourth, (Function0) this.first, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
            // Any caseIndex outside 0 to 11, which the index-taking constructors do not rule out,
            // ends here in UserMenuViewKt.userMenuContent.
            default:
                return UserMenuViewKt.userMenuContent((CurrentUser) this.second, (String) this.third, (String) this.fourth, (Function0) this.first, this.flags, (M0.n_2) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Sets caseIndex 2. The content goes to fourth and becomes the receiver of g in invoke, with
     * inputs as its first argument.
     */
    public ViewLambda(U0.e_2 other, y0.b_2 inputs, Object second, Object third, int flags) {
        this.caseIndex = 2;
        this.fourth = other;
        this.first = inputs;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public ViewLambda(b2.C_2 first, U0.e_2 other, Dimensions second, U0.e_2 third, int flags) {
        this.caseIndex = 1;
        this.first = first;
        this.fourth = other;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Index-taking constructors store index unchecked, so it must name a case whose casts fit the
     * slots given.
     */
    public ViewLambda(Object second, Object third, Function0 first, Function1 fourth, int flags, int index) {
        this.caseIndex = index;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    public ViewLambda(Object second, Object third, Object fourth, Function0 first, int flags, int index) {
        this.caseIndex = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
    }

    public ViewLambda(Object first, Object second, Object third, x9.e_2 fourth, int flags, int index) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
