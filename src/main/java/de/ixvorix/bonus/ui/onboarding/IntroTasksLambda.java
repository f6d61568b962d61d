/*
 * Forwards a two-argument composable call, passing the stored content function and int argument
 * together with the composer and changed flags. The index fixed at construction chooses between
 * introViewContent and TasksViewKt.requestPointsUpdate.
 */
package de.ixvorix.bonus.ui.onboarding;

import functions.ComposeFunction2;
import functions.Function1;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.task.TasksViewKt;

public final class IntroTasksLambda implements ComposeFunction2 {
    public final int tasksArg;
    public final Function1 tasksContent;
    public final int tasksIndex;

    public IntroTasksLambda(int i, int i2, Function1 function1) {
        this.tasksIndex = i2;
        this.tasksContent = function1;
        this.tasksArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        // Only index 0 reaches introViewContent, and any other value, negative ones included, runs
        // requestPointsUpdate.
        switch (this.tasksIndex) {
            case 0:
                return IntroViewKt.introViewContent(this.tasksContent, this.tasksArg, (Composer) obj, intValue);
            default:
                return TasksViewKt.requestPointsUpdate(this.tasksContent, this.tasksArg, (Composer) obj, intValue);
        }
    }
}
