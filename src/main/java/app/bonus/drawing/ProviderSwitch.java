/*
 * Returns a value chosen by a fixed index each time invoke runs, with no arguments. Some branches
 * build a new object on every call. Others return static values or a model class's lazyValue
 * accessors. A few read a static field first, so its class is initialized before they return.
 * Branches 17 and 18 look up SQLiteDatabase methods by reflection and yield null instead of
 * throwing when a lookup fails.
 */
package app.bonus.drawing;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import de.ixvorix.bonus.models.messenger.AddParticipantsRequest;
import de.ixvorix.bonus.models.messenger.ContactsPageDto;
import de.ixvorix.bonus.models.messenger.ConversationDto;
import de.ixvorix.bonus.models.messenger.ConversationMessageDto;
import de.ixvorix.bonus.models.messenger.CreateConversationRequest;
import de.ixvorix.bonus.models.messenger.LastMessageDto;
import de.ixvorix.bonus.models.posts.DefaultBonusesRequest;
import de.ixvorix.bonus.models.redemption.Redemption;
import de.ixvorix.bonus.models.response.AppCompatibilityResponse;
import de.ixvorix.bonus.models.response.ShowStatus;
import de.ixvorix.bonus.models.wiki.WikiArticle;
import de.ixvorix.bonus.models.wiki.WikiFolderContent;
import de.ixvorix.bonus.ui.theme.ThemeKt;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;

public final class ProviderSwitch implements L9.a_2 {
    /**
     * Fixed at construction, and TokenRegistry passes 6; values from 29 upward and negatives reach
     * the default branch.
     */
    public final int index;

    public ProviderSwitch(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (index) {
            case 0: {
                // Reading the field forces its class to initialize.
                float ignored = I0.i2_2.a;
                return I0.E0.a;
            }
            case 1:
                // Branches 1, 2, 3, 6 and 28 create a new instance on each call, so two calls
                // never return the same object.
                return new I0.D2_2();
            case 2:
                return new I0.S2_2();
            case 3:
                return new X1.f_2(0);
            case 4:
                return L0.X_2.a;
            case 5: {
                float ignored = I0.S3_2.a;
                return Boolean.TRUE;
            }
            case 6:
                return new I0.Y3_2(null, 32767);
            case 7:
                return AddParticipantsRequest.lazyValue();
            case 8:
                return ContactsPageDto.lazyValue();
            case 9:
                return ConversationDto.lazyValue();
            case 10:
                return ConversationMessageDto.lazyValue();
            case 11:
                return CreateConversationRequest.lazyValue();
            case 12:
                return LastMessageDto.lazyValue();
            case 13:
                return DefaultBonusesRequest.lazyValue();
            case 14:
                return Redemption.secondLazyValue();
            case 15:
                return Redemption.firstLazyValue();
            case 16:
                return Redemption.thirdLazyValue();
            case 17:
                try {
                    // getThreadSession is looked up with getDeclaredMethod and then made
                    // accessible; any Throwable, including a missing method or a refused
                    // setAccessible, returns null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                    return method;
                } catch (Throwable unused) {
                    return method;
                }
            case 18:
                try {
                    // Reads the Method held by L3.c_2.h0; when that Method or its return type is
                    // null, null is returned without any lookup.
                    Method sessionMethod = (Method) ((x9.g_2) L3.c_2.h0).getValue();
                    if (sessionMethod != null) {
                        Class<?> returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            Class<?> intType = Integer.TYPE;
                            // Looks for beginTransaction(int, SQLiteTransactionListener, int,
                            // CancellationSignal) on that return type; a failure in any step is
                            // caught below and returns null.
                            method = returnType.getDeclaredMethod("beginTransaction", intType, SQLiteTransactionListener.class, intType, CancellationSignal.class);
                            return method;
                        }
                    }
                    return method;
                } catch (Throwable unused) {
                    return method;
                }
            case 19:
                return AppCompatibilityResponse.lazyValue();
            case 20:
                return ShowStatus.lazyValue();
            case 21:
                // Reports the message through M0.u_2.b and then throws, so this branch never
                // returns a value.
                M0.u_2.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 22:
                return WikiArticle.secondLazyValue();
            case 23:
                return WikiArticle.firstLazyValue();
            case 24:
                return WikiFolderContent.firstLazyValue();
            case 25:
                return WikiFolderContent.secondLazyValue();
            case 26:
                return ThemeKt.defaultLocalValue();
            case 27: {
                // Reading V0.b_2.a before returning V0.a_2.X follows the same class-initialization
                // pattern as branch 0.
                M0.b1_2 ignored = V0.b_2.a;
                return V0.a_2.X;
            }
            case 28:
                return new X0.e_2(new LinkedHashMap<>());
            default: {
                // Reads X0.i.a and returns null for every index not matched above.
                M0.b1_2 ignored = X0.i.a;
                return null;
            }
        }
    }
}
